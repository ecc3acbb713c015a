/*
 * Hosts a web exam page by placing a BridgeWebView inside AgentWeb and loading the "url" extra.
 * initView attaches the web view to containerFl with a progress indicator, strict security type
 * and custom settings. The WebViewClient forwards page-finished and URL-loading callbacks to a
 * BridgeWebViewClient, so the JS bridge can pick out its own URLs. A "backView" handler lets the
 * page close the activity. Key and lifecycle events are passed to agentWeb, so those overrides
 * assume initView has already set it.
 */
package com.prironor.nbjk.ui.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout

import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.IAgentWebSettings
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.prironor.nbjk.R
import com.prironor.nbjk.ui.base.activity.BaseVMActivity
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel
import com.prironor.nbjk.widget.coolindicator.CoolIndicatorLayout

/**
 * html 考试页面
 * 使用 agentweb + js bridge
 */
class HtmlExamPageActivity : BaseVMActivity<BaseViewModel>() {
    private lateinit var agentWeb: AgentWeb
    private lateinit var bridgeWebView: BridgeWebView
    /**
     * Both overrides only call super, so page progress and titles get AgentWeb's default handling.
     */
    private val chromeClient = HtmlExamPageChromeClient()
    private var url: String = ""
    override fun getLayoutId(): Int = com.money.NiuBiJiaKao.R.layout.activity_exam_load_detail_layout
    /**
     * AgentWeb gets the key first; the default activity handling runs only when it returns false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return agentWeb.handleKeyEvent(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    /**
     * The web view is paused before the activity's own pause.
     */
    override fun onPause() {
        agentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    /**
     * AgentWeb's cleanup runs after the activity's onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        agentWeb.webLifeCycle.onDestroy();
    }

    override fun initRootView() {
        createStatusBarConfig(true) { }
    }


    /**
     * 设置webview 配置
     */
    private fun createWebSettings(): IAgentWebSettings<*> {
        return HtmlExamPageSettings()
    }


    /**
     * webview 客户端
     */
    private fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            /**
             * bridgeWebView is read when this client is created, so initView must assign it before
             * calling createWebViewClient.
             */
            private val bridge = BridgeWebViewClient(bridgeWebView)

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Lets the bridge also see each finished page, after AgentWeb's own handling.
                bridge.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            /**
             * Older string overload: the bridge alone decides whether the URL is consumed.
             */
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return bridge.shouldOverrideUrlLoading(view, url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest
            ): Boolean {
                // Newer request overload: the bridge gets the first chance, and AgentWeb's default
                // is used only when the bridge declines.
                return if (bridge.shouldOverrideUrlLoading(view, request.url.toString())) true
                else super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        bridgeWebView = BridgeWebView(this)
        // A missing extra becomes the string "null", which is then passed to go().
        url = intent.getStringExtra("url").toString()
        // The -1, -1 layout params are MATCH_PARENT, so the web view fills the container.
        agentWeb = AgentWeb.with(this)//传入Activity or Fragment
            .setAgentWebParent(
                findViewById(R.id.containerFl),
                LinearLayout.LayoutParams(-1, -1)
            )//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
            .setCustomIndicator(CoolIndicatorLayout(this))
            .setWebChromeClient(chromeClient)
            .setWebViewClient(createWebViewClient())
            .setWebView(bridgeWebView)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setAgentWebWebSettings(createWebSettings())//AgentWebSettings
            .createAgentWeb()
            .ready()
            .go(url)

        // The page can call "backView" to close this screen; its data and callback arguments are
        // ignored.
        bridgeWebView.registerHandler("backView") { _, _ ->
            finish()
        }
    }

    override fun initData() {
    }

    class HtmlExamPageChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }


        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }
    }

    /**
     * bindAgentWebSupport does nothing, so no extra binding is added on top of
     * AbsAgentWebSettings.
     */
    class HtmlExamPageSettings : AbsAgentWebSettings() {
        override fun bindAgentWebSupport(agentWeb: AgentWeb) {
        }
    }


}
