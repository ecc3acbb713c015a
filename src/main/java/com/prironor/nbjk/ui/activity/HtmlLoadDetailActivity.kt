/*
 * Shows a web page in an AgentWeb view, loading the "url" extra either as a POST with the
 * "postData" extra as body or as a plain GET. The chrome client grants page permission requests
 * only to the loaded URL's own host, sets the toolbar title from the "titleName" extra, and turns
 * file-input clicks into an image chooser. The chooser's result comes back through
 * onActivityResult to the pending filePathCallback. Back clicks and key events go to the web
 * history first, and pause, resume and destroy are forwarded to AgentWeb's lifecycle, so initView
 * must have built agentWeb before onPause, onResume or onKeyDown run.
 */
package com.prironor.nbjk.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.LinearLayoutCompat
import com.just.agentweb.AgentWeb
import com.just.agentweb.MiddlewareWebChromeBase
import com.just.agentweb.MiddlewareWebClientBase
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.prironor.nbjk.R
import com.prironor.nbjk.common.AgentWebSettingsImpl
import com.prironor.nbjk.ext.setOnBackClick
import com.prironor.nbjk.ext.setTitleText
import com.prironor.nbjk.ui.base.activity.BaseVMActivity
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel
import com.prironor.nbjk.widget.coolindicator.CoolIndicatorLayout

class HtmlLoadDetailActivity : BaseVMActivity<BaseViewModel>() {

    /**
     * Null until initView builds it; onKeyDown, onPause and onResume dereference it with !!, while
     * onDestroy uses safe calls.
     */
    var agentWeb: AgentWeb? = null
    /**
     * Set in initView from the "url" extra and later read by onPermissionRequest to compare hosts.
     */
    private var url:String=""
    var webChromeMiddleware: MiddlewareWebChromeBase? = null
    var webClientMiddleware: MiddlewareWebClientBase? = null
    /**
     * Pending WebView file callback, held from onShowFileChooser until onFileChooserResult answers
     * it and clears it.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Tags the chooser launch so onActivityResult can tell its result apart from others.
     */
    private val requestCode = 7

    private val chromeClient: WebChromeClient = object : WebChromeClient() {

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onPermissionRequest(request: PermissionRequest) {
            // The origin's host must equal the host parsed from url; a request from any other host
            // is denied.
            if (request.origin?.host == Uri.parse(url).host) {
                request.grant(request.resources)
            } else {
                request.deny()
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)

            // The title shown is the "titleName" extra, not the page title passed in; the !! calls
            // throw if the top bar views or the extra are missing.
            val tvTileView = findViewById<View>(R.id.MyTopBarLayout)!!.findViewById<TextView>(R.id.tv_toolbar)!!
            tvTileView.setTitleText(intent.getStringExtra("titleName")!!)
        }

        //处理所有的支持<input type="file">标签的webview，选择文件后回调
        override fun onShowFileChooser(
            webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>, params: android.webkit.WebChromeClient.FileChooserParams?
        ): Boolean {
            openImageChooser(filePathCallback)
            // Returning true tells WebView the app will answer filePathCallback itself, which
            // onFileChooserResult does.
            return true
        }
    }

    private fun openImageChooser(callback: ValueCallback<Array<Uri>>) {
            filePathCallback = callback
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.setType("image/*")
            val chooserIntent = Intent(Intent.ACTION_CHOOSER)
            chooserIntent.putExtra(Intent.EXTRA_INTENT, i)
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "图片选择")
            startActivityForResult(chooserIntent, requestCode)
    }

    /**
     * Creates a pass-through chrome middleware, keeps it in webChromeMiddleware and returns it for
     * the builder in initView.
     */
    fun getMiddlewareWebChrome(): MiddlewareWebChromeBase {
        val middleware = object : MiddlewareWebChromeBase() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
            }
        }
        webChromeMiddleware = middleware
        return middleware
    }

    /**
     * Creates a middleware with no overrides, keeps it in webClientMiddleware and returns it for
     * the builder.
     */
    fun getMiddlewareWebClient(): MiddlewareWebClientBase {
        val middleware = object : MiddlewareWebClientBase() {}
        webClientMiddleware = middleware
        return middleware
    }


    //设置回调
    private val viewClient: WebViewClient = object : WebViewClient(){
        override fun onPageFinished(view: WebView?, s: String?) {
            super.onPageFinished(view, s)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        // Does nothing when a page starts; the superclass method is not called.
        override fun onPageStarted(view: WebView?, s: String?, bitmap: Bitmap?) {}



    }


    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        val  flBackBtn:FrameLayout = findViewById<View>(R.id.MyTopBarLayout)!!.findViewById<FrameLayout>(R.id.flBack)!!
        // Steps back through web history first and closes only when back() reports nothing to go
        // back to; with agentWeb still null, null differs from false, so nothing happens.
        flBackBtn.setOnBackClick {
            if (agentWeb?.back() == false) {
                finish()
            }
        }
        //获取url
        url = intent.getStringExtra("url").toString()
        //初始化
        agentWeb=AgentWeb.with(this)
            .setAgentWebParent(findViewById<LinearLayoutCompat>(R.id.container), LinearLayout.LayoutParams(-1,-1))
            .setCustomIndicator(CoolIndicatorLayout(this))
            .setWebChromeClient(chromeClient)
            .setWebViewClient(viewClient)
            .setMainFrameErrorView(com.money.NiuBiJiaKao.R.layout.agentweb_error_page, -1)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setAgentWebWebSettings(AgentWebSettingsImpl(this))
            .useMiddlewareWebChrome(getMiddlewareWebChrome())
            .useMiddlewareWebClient(getMiddlewareWebClient())
            .interceptUnkownUrl()
            .createAgentWeb()
            .get()
                // A non-empty postData is sent as the request body, converted to bytes by
                // toByteArray(), which uses UTF-8; otherwise the URL is loaded with GET.
                if (!TextUtils.isEmpty(intent.getStringExtra("postData"))){
                    agentWeb!!
                        .getUrlLoader()
                        .postUrl(url, intent.getStringExtra("postData")!!.toByteArray())
                } else{
                    agentWeb!!
                        .getUrlLoader()
                        .loadUrl(url)
                }

    }

    override fun getLayoutId(): Int = com.money.NiuBiJiaKao.R.layout.activity_html_load_detail_layout

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // The qualified name is needed because the parameter shadows the field of the same name.
        if (requestCode == this@HtmlLoadDetailActivity.requestCode) {
            onFileChooserResult(data, resultCode)
        }
    }

    /**
     * Answers the pending callback once: a one-item array with the chosen URI on RESULT_OK with
     * data, else an empty array on cancel. Clearing it afterwards lets the page open the chooser
     * again.
     */
    private fun onFileChooserResult(intent: Intent?, resultCode: Int) {
        if (filePathCallback == null) {
            return
        }
        var result: Uri? = null
        if (intent != null && resultCode == Activity.RESULT_OK) {
            result = intent.data
        }
        if (result != null) {
            filePathCallback?.onReceiveValue(arrayOf(result))
        } else {
            filePathCallback?.onReceiveValue(arrayOf())
        }
        filePathCallback = null
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // AgentWeb gets the key first, for example the back key walks the web history; only
        // unhandled keys reach the activity.
        return if (agentWeb!!.handleKeyEvent(keyCode, event)) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * Web content is paused before the activity itself pauses, and resumed before super.onResume.
     */
    override fun onPause() {
        agentWeb!!.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb!!.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }
}
