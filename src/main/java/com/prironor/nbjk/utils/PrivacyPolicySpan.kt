/*
 * Clickable text span that opens HtmlLoadDetailActivity with a page address in "url" and the title
 * 隐私政策 in "titleName", started from the context given to the constructor.
 */
package com.prironor.nbjk.utils

import android.content.Context
import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import com.prironor.nbjk.ui.activity.HtmlLoadDetailActivity

class PrivacyPolicySpan(private val context: Context) : ClickableSpan() {
    override fun onClick(widget: View) {
        val intent = Intent(context, HtmlLoadDetailActivity::class.java)
        intent.putExtra("url", "https://app.example/agreement.html")
        intent.putExtra("titleName", "隐私政策")
        context.startActivity(intent)
    }
}
