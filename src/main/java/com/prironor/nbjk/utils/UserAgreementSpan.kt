package com.prironor.nbjk.utils

import android.content.Context
import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import com.prironor.nbjk.ui.activity.HtmlLoadDetailActivity

/**
 * Opens the service agreement in the same screen as PrivacyPolicySpan; a non-Activity context
 * would need FLAG_ACTIVITY_NEW_TASK.
 */
class UserAgreementSpan(private val context: Context) : ClickableSpan() {
    override fun onClick(widget: View) {
        val intent = Intent(context, HtmlLoadDetailActivity::class.java)
        intent.putExtra("url", "https://service.example/agreement.html")
        intent.putExtra("titleName", "服务协议")
        context.startActivity(intent)
    }
}
