/*
 * Shows a web page inside this screen through AgentWeb, loading the intent's "url" either as a
 * POST carrying the "postData" extra or as a plain GET. initView builds the AgentWeb instance, and
 * onPause, onResume, onDestroy and onKeyDown then forward to it, so they expect initView to have
 * run. The toolbar title always comes from the intent rather than from the page. The "horizontal"
 * extra decides whether the screen may rotate or stays in portrait.
 */
package com.prironor.nbjk.ui.activity

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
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

class VideoHtmlDetailActivity : BaseVMActivity<BaseViewModel>(){

    /**
     * Built once in initView; the back button, key handling and lifecycle callbacks all go through
     * this instance.
     */
    private var agentWeb: AgentWeb? = null

    /**
     * Assigned as a side effect of createChromeMiddleware, so it refers to the same object
     * registered with AgentWeb.
     */
    var chromeMiddleware: MiddlewareWebChromeBase? = null

    /**
     * Assigned by createClientMiddleware and holds the instance handed to AgentWeb.
     */
    var clientMiddleware: MiddlewareWebClientBase? = null

    var url: String = ""
    var horizontal: String = ""

    override fun getLayoutId(): Int {
        return com.money.NiuBiJiaKao.R.layout.activity_video_html_detail_layout
    }

    @NonNull
    fun createChromeMiddleware(): MiddlewareWebChromeBase {
        return ChromeMiddleware().also { chromeMiddleware = it }
    }


    @NonNull
    fun createClientMiddleware(): MiddlewareWebClientBase {
        return ClientMiddleware().also { clientMiddleware = it }
    }


    /**
     * The WebView is torn down before the activity's own destroy runs.
     */
    override fun onDestroy() {
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()

    }

    /**
     * AgentWeb gets the key first, for example back to step through web history, and only keys it
     * does not consume reach the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (agentWeb!!.handleKeyEvent(keyCode, event)) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * The web view is paused before the activity itself pauses.
     */
    override fun onPause() {
        agentWeb!!.webLifeCycle.onPause()
        super.onPause()

    }


    override fun onResume() {
        agentWeb!!.webLifeCycle.onResume()
        super.onResume()
    }

    /**
     * The passed value is ignored. With horizontal == "1" rotation is left unspecified, and any
     * other value, including "null" from a missing extra, locks the screen to sensor portrait.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        if(horizontal == "1"){
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        }else{
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Back first asks AgentWeb to go back in the page history, and the screen finishes only
        // when there is nothing to go back to. If agentWeb is still null the tap does nothing.
        findViewById<View>(R.id.MyTopBarLayout)!!.findViewById<FrameLayout>(R.id.flBack)!!.setOnBackClick {
            agentWeb?.let { web ->
                if (!web.back()) {
                    finish()
                }
            }
        }
        // A missing extra comes back as null, and toString() turns it into the text "null", so
        // these fields never hold null.
        url = intent.getStringExtra("url").toString()
        horizontal = intent.getStringExtra("horizontal").toString()
        // The LayoutParams of -1, -1 and weight 1 are MATCH_PARENT both ways, so the web view
        // fills videoWebViewContainer. webChromeClient and webViewClient are property initializers
        // that already ran at construction, so they exist here even though they are declared
        // further down.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                findViewById<LinearLayoutCompat>(R.id.videoWebViewContainer),
                LinearLayout.LayoutParams(-1, -1, 1f)
            ) //传入AgentWeb的父控件
            .setCustomIndicator(CoolIndicatorLayout(this))
            .setWebChromeClient(webChromeClient)
            .setWebViewClient(webViewClient)
            .setMainFrameErrorView(com.money.NiuBiJiaKao.R.layout.agentweb_error_page, -1)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setAgentWebWebSettings(AgentWebSettingsImpl(this))
            .useMiddlewareWebChrome(createChromeMiddleware())
            .useMiddlewareWebClient(createClientMiddleware())
            .interceptUnkownUrl() //拦截找不到相关页面的Scheme
            .createAgentWeb()
            .get()
        // A non-empty postData is sent as the POST body. Kotlin's toByteArray() encodes it as
        // UTF-8.
        if (!TextUtils.isEmpty(intent.getStringExtra("postData"))) {
            agentWeb!!.urlLoader.postUrl(
                url,
                intent.getStringExtra("postData")!!.toByteArray()
            )
        } else {
            // Without postData, or with an empty one, the url is loaded with a normal GET.
            agentWeb!!.urlLoader.loadUrl(url)
        }

    }

    /**
     * Nothing to do here, because all setup happens in initView.
     */
    override fun initData() {
    }


    /**
     * Each title callback replaces the toolbar text with the "titleName" extra and never uses the
     * page's own title s, so that extra must be present.
     */
    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, s: String?) {
            super.onReceivedTitle(view, s)

            val tv_toolbar = findViewById<View>(R.id.MyTopBarLayout)!!.findViewById<TextView>(R.id.tv_toolbar)!!
            tv_toolbar.setTitleText( intent.getStringExtra("titleName")!!)
        }
    }
    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, s: String?, bitmap: Bitmap?) {


        }


        override fun onPageFinished(view: WebView?, s: String?) {
            super.onPageFinished(view, s)
        }

        // Defers to AgentWeb's default handling, so link navigation behaves as it would without
        // this override.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }
    }


    /**
     * 全屏容器界面
     */
    class FullscreenHolder internal constructor(context: Context) : FrameLayout(context) {

        /**
         * A black background, used as a backdrop behind the content.
         */
        init {
            this.setBackgroundColor(context.resources.getColor(android.R.color.black))
        }

        /**
         * Returning true consumes every touch, so views beneath the holder never receive any.
         */
        override fun onTouchEvent(event: MotionEvent): Boolean {
            return true
        }

    }

}
