/*
 * Shows a study material web page inside AgentWeb. initView builds the web view in the container
 * and then requests the materials. The first entry's label becomes the title and its value becomes
 * the URL that is loaded. The back button steps back through web history before it closes the
 * screen. A page's permission requests are granted only for the same scheme, host and port as
 * pageUrl, file chooser requests are absorbed, and page titles replace the toolbar text.
 */
package com.prironor.nbjk.ui.activity

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.LinearLayoutCompat
import com.just.agentweb.AgentWeb
import com.just.agentweb.MiddlewareWebChromeBase
import com.just.agentweb.MiddlewareWebClientBase
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.R.id.MyTopBarLayout
import com.prironor.nbjk.R.id.container
import com.prironor.nbjk.R.id.flBack
import com.prironor.nbjk.R.id.tv_toolbar
import com.prironor.nbjk.common.AgentWebSettingsImpl
import com.prironor.nbjk.ext.setOnBackClick
import com.prironor.nbjk.ext.setTitleText
import com.prironor.nbjk.model.bean.VersionBean
import com.prironor.nbjk.ui.base.activity.BaseActivity
import com.prironor.nbjk.ui.viewmodel.LearningModel
import com.prironor.nbjk.widget.coolindicator.CoolIndicatorLayout

/**
 * @Title: PDFHtmlDetailActivity
 * @Description: 学习资料
 */
class PDFHtmlDetailActivity : BaseActivity<LearningModel>() {

    /**
     * Built in initView before loadMaterials is called, so onUrlLoaded can assert it is non-null.
     */
    private var agentWeb: AgentWeb? = null
    var middlewareChrome: MiddlewareWebChromeBase? = null
    var middlewareClient: MiddlewareWebClientBase? = null
    /**
     * Also serves as the reference origin for permission checks; before a list arrives it has no
     * host, so every request is denied.
     */
    var pageUrl = ""


    override fun createObserver() {
        viewModel.materialList.observe(this) { it ->
            onUrlLoaded(it)
        }
    }

    private fun onUrlLoaded(it: List<VersionBean>) {
        if (it.size > 0) {
            // Only the first entry is used; the toolbar text is later replaced by the page title
            // from onReceivedTitle.
            setTitle(it.get(0).dictLabel)
            pageUrl = it.get(0).dictValue
            agentWeb!!.urlLoader.loadUrl(pageUrl)
        } else {
            showToast("暂无学习资料")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupToolbar("学习资料")

        /** 返回事件特殊处理 */
        val findViewById = findViewById<View>(MyTopBarLayout)!!.findViewById<FrameLayout>(flBack)!!
        findViewById.setOnBackClick {
            if (agentWeb != null) {
                // back() returns false when there is no history left, and only then does the
                // screen finish; if agentWeb is null the click does nothing.
                if (!agentWeb!!.back()) {
                    finish()
                }
            }
        }

        /**
         * 创建 AgentWeb
         */
        agentWeb = AgentWeb.with(this)
            //传入AgentWeb的父控件
            .setAgentWebParent(findViewById<LinearLayoutCompat>(container), LinearLayout.LayoutParams(-1, -1))
            .setCustomIndicator(CoolIndicatorLayout(this))
            .setWebChromeClient(webChromeClient)
            .setWebViewClient(webViewClient)
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setAgentWebWebSettings(AgentWebSettingsImpl(this))
            .useMiddlewareWebChrome(initMiddlewareChrome())
            .useMiddlewareWebClient(initMiddlewareClient())
            .interceptUnkownUrl()
            /** 创建 AgentWeb. */
            .createAgentWeb().get()
        /** 拉取数据 */
        viewModel.loadMaterials()
    }

    override fun getLayoutId(): Int = R.layout.activity_html_load_detail_layout

    @NonNull
    fun initMiddlewareChrome(): MiddlewareWebChromeBase {
        // Kept in a field as well as returned, so the activity holds the same instance that
        // AgentWeb uses.
        middlewareChrome = TitleChromeClient()
        return middlewareChrome!!
    }

    @NonNull
    fun initMiddlewareClient(): MiddlewareWebClientBase {
        middlewareClient = MiddlewareClient()
        return middlewareClient!!
    }

    /**
     * WebViewClient，处理开始加载网页、网页加载完成等通知事件，也可以通过它拦截 Url
     */
    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest
        ): Boolean {
            // Defers to the default handling, so every URL loads in this web view.
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageStarted(
            view: WebView?,
            url: String?,
            favicon: Bitmap?
        ) {
            //page start
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }
    }

    /**
     * WebChromeClient 辅助 WebView 处理 Javascript 的对话框，网站图标，网站标题，加    * 载进度等
     */
    private val webChromeClient: WebChromeClient = object : WebChromeClient() {

        /**
         * @param permissionRequest
         * webview运行申请权限
         */
        @RequiresApi(api = 21)
        override fun onPermissionRequest(permissionRequest: PermissionRequest) {
            val origin = permissionRequest.origin
            val page = Uri.parse(pageUrl)
            if (origin != null
                && page.host != null
                && origin.scheme.equals(page.scheme, ignoreCase = true)
                && origin.host.equals(page.host, ignoreCase = true)
                && origin.port == page.port
            ) {
                // Grants every resource in the request, not a chosen subset.
                permissionRequest.grant(permissionRequest.resources)
            } else {
                permissionRequest.deny()
            }
        }

        /**
         * 将网页标题显示到标题栏
         */
        override fun onReceivedTitle(
            view: WebView?,
            title: String?
        ) {
            super.onReceivedTitle(view, title)
            // A null title leaves the toolbar text unchanged.
            title?.let {
                var titleTextView = findViewById<View>(MyTopBarLayout)!!
                    .findViewById<TextView>(tv_toolbar)!!
                titleTextView.setTitleText(title)
            }

        }

        // 拦截文件选择请求，不打开选择器
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: android.webkit.WebChromeClient.FileChooserParams?
        ): Boolean {
            // Returning true tells WebView the request is handled, so no system picker opens and
            // the callback is never called.
            return true
        }
    }

    /**
     * Adds nothing and passes every client event along the middleware chain.
     */
    private class MiddlewareClient : MiddlewareWebClientBase()

    private class TitleChromeClient : MiddlewareWebChromeBase() {
        override fun onReceivedTitle(
            view: WebView,
            title: String
        ) {
            // Only forwards the title to the next handler in the chain.
            super.onReceivedTitle(view, title)
        }
    }
}
