/*
 * AgentWeb chrome middleware that passes each received page title unchanged to its base class.
 */
package com.prironor.nbjk.ui.activity

import android.webkit.WebView
import com.just.agentweb.MiddlewareWebChromeBase

class ChromeMiddleware : MiddlewareWebChromeBase() {
    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
    }
}
