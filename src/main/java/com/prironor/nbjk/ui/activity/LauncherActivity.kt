/*
 * Runs the launch screen: on first run it shows a policy dialog and waits for the user's choice,
 * otherwise it starts crash reporting, sets up the SDKs and requests dynamic parameters at once.
 * Ad SDK setup reports back through AdInitListener, which records whether it succeeded and then
 * calls viewModel.getParams. The paramsModel observer stores each known flag in AppSettings and
 * then either loads a splash ad or calls enter. A failed ad load or render, an ad close, a
 * parameter error and an SDK exception all end in enter, which opens MainActivity and finishes
 * this screen after a delay.
 */
package com.prironor.nbjk.ui.activity

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import com.bytedance.applog.InitConfig
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.gyf.immersionbar.ImmersionBar
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.application.SDApplication
import com.prironor.nbjk.common.AppConfig
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.dialog.BaseDialog
import com.prironor.nbjk.dialog.ItemSelectListener
import com.prironor.nbjk.dialog.PolicyCheckDialog
import com.prironor.nbjk.listener.AdInitListener
import com.prironor.nbjk.manager.AdSdkManager
import com.prironor.nbjk.ui.base.activity.BaseVMActivity
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel
import com.prironor.nbjk.utils.ActivityNavigator
import com.prironor.nbjk.utils.ActivityStack
import com.prironor.nbjk.utils.AdViewUtils
import com.prironor.nbjk.utils.AppUtils
import com.prironor.nbjk.utils.PreferencesUtils
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import doublejump.top.AdSdk
import kotlinx.android.synthetic.main.activity_launcher_layout.*
import rxhttp.wrapper.utils.GsonUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 描述　: 欢迎页面
 *
 */
class LauncherActivity : BaseVMActivity<BaseViewModel>(),
    ItemSelectListener,
    AdInitListener {

    /**
     * Lazy, so the helper is built on first use; it holds the "isCheck" flag that records that the
     * policy was accepted.
     */
    private val mPreferencesUtils by lazy { PreferencesUtils(this) }

    /**
     * Gap in ms between starting MainActivity and finishing this screen in enter.
     */
    private val SPLASH_DELAY_MILLIS = 2000L
    /**
     * Handler on the main looper; onDestroy clears any callbacks and messages still pending on it.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var policyDialog: BaseDialog? = null
    /**
     * Created in initSplashListeners just before each splash load is requested.
     */
    private var splashLoadListener: SplashAdCallback? = null
    /**
     * Attached to the rendered ad in onSplashRenderSuccess; its close callback leads to enter.
     */
    private var splashListener: CSJSplashAd.SplashAdListener? = null
    /**
     * Kept so onDestroy can destroy the ad's mediation manager.
     */
    private var splashAd: CSJSplashAd? = null
    /**
     * Set by the ad SDK init callbacks; a splash ad is only loaded when this is true.
     */
    private var policyAccepted = false

    /**
     * Load-stage callbacks for the splash ad: load success is left empty, and the ad is only put
     * on screen in onSplashRenderSuccess; load or render failure goes straight to MainActivity.
     */
    inner class SplashAdCallback : TTAdNative.CSJSplashAdListener {
        override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
        }

        override fun onSplashLoadFail(error: CSJAdError?) {
            enter()
        }

        override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
            splashAd = ad
            // A null ad cannot be shown, so the screen moves on to MainActivity.
            ad ?: run {
                enter()
                return@run
            }
            val activeAd = ad ?: return
            // The show listener has to be on the ad before its view is shown so that closing the
            // ad reaches enter.
            activeAd.setSplashAdListener(splashListener)
            val adView = ad.splashView
            // An Android view that still has a parent throws IllegalStateException when added
            // elsewhere, so it is detached first.
            AdViewUtils.removeFromParent(adView)
            splash_container.run {
                // Clears the container so the ad view is its only child.
                removeAllViews()
                addView(adView)
            }
        }

        override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
            enter()
        }
    }

    private val enabled = true

    private val defaultTimeoutMillis: Int? = 3000

    /**
     * Ad SDK init succeeded, so a splash ad may be shown once parameters arrive.
     */
    override fun onInitSuccess() {
        policyAccepted = true
        viewModel.getParams()
    }
    /**
     * Parameters are still requested, but with policyAccepted false the params observer goes
     * straight to enter.
     */
    override fun onInitFail() {
        policyAccepted = false
        viewModel.getParams()
    }

    override fun getLayoutId(): Int = R.layout.activity_launcher_layout

    override fun initView(savedInstanceState: Bundle?) {
        // Keeps only the screen-size bits; XLARGE or bigger counts as a tablet, while a LARGE
        // screen is below XLARGE and does not.
        val screenLayout = resources.configuration.screenLayout and
            Configuration.SCREENLAYOUT_SIZE_MASK
        val isTablet = screenLayout >= Configuration.SCREENLAYOUT_SIZE_XLARGE
        SDApplication.appViewModelInstance.isTV().value = isTablet
        createStatusBarConfig(true){
            ImmersionBar.with(this@LauncherActivity).statusBarColor(R.color.black85)
                .fitsSystemWindows(true)
                .fullScreen(false)
                .init()
        }
        // No "isCheck" flag means the policy is not yet accepted: the dialog is 80% of screen
        // width (1080 px gives 864), and this activity gets the user's choice in onItemSelected.
        if(!mPreferencesUtils.getBoolean("isCheck",false)){
            policyDialog = PolicyCheckDialog.Builder(this)
                .setGravity(Gravity.CENTER)
                .setWidth(
                    (com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(activityRef.get()) * 0.8).toInt()
                )
                .setAnimStyle(android.R.style.Animation_Toast)
                .setListener(
                    this
                ).show()
        }else{
            // Policy already accepted: same startup as choice 1 in onItemSelected, without saving
            // the flag again.
            CrashReport.initCrashReport(SDApplication.application)
            initSdks()
            viewModel.getDyParams()
        }
    }

    /**
     * 1 accepts: saves "isCheck" so the dialog is not shown again and runs startup; 2 declines and
     * finishes every activity on the stack; any other value only dismisses the dialog.
     */
    override fun onItemSelected(lost: Int) {
        policyDialog?.dismiss()
        when (lost){
            1 ->{
                CrashReport.initCrashReport(SDApplication.application)
                mPreferencesUtils.putBoolean("isCheck",true)
                initSdks()
                viewModel.getDyParams()
                return
            }
            2 ->{
                ActivityStack.finishAll()
            }
        }
    }

    override fun createObserver() {
        // The dynamic parameters are stored whole as JSON under "adBean".
        viewModel.paramsDyModel.observe(this) {
            val adJson = GsonUtil.buildGson().toJson(it)
            AppSettings.putString("adBean", adJson)
        }
        // For each known label, a value of "1" stores "1" and any other value stores "0"; labels
        // that are absent leave the stored setting as it was, and if a label repeats, the last
        // entry wins.
        viewModel.paramsModel.observe(this) { bean ->
            for (adBean in bean) {
                if (adBean.dictLabel == "IS_NEED_UPDATE") {
                    val dictValue = adBean.dictValue
                    if (dictValue == "1") {
                        AppSettings.setForceUpdate("1")
                    } else{
                        AppSettings.setForceUpdate("0")
                    }
                }
                if (adBean.dictLabel == "CTJK_ANDROID_AD_OPEN") {
                    val adValue = adBean.dictValue
                    if (adValue == "1") {
                        AppSettings.setPermission("1")
                    }
                    else{
                        AppSettings.setPermission("0")
                    }
                }
                if (adBean.dictLabel == "IS_VIDEO_FREE") {
                    val adValue = adBean.dictValue
                    if (adValue == "1") {
                        AppSettings.setVideoIsFree("1")
                    }
                    else{
                        AppSettings.setVideoIsFree("0")
                    }
                }
                if (adBean.dictLabel == "CTJK_ANDROID_LOCAL_QUESTION") {
                    val adValue = adBean.dictValue
                    if (adValue == "1") {
                        AppSettings.setSource("1")
                    }
                    else{
                        AppSettings.setSource("0")
                    }
                }
                if (adBean.dictLabel == "CTJK_XCX_NAME") {
                    AppSettings.putString("CTJK_XCX_NAME",adBean.dictValue)
                }
                if (adBean.dictLabel == "CTJK_XCX_GZH_PAGE") {
                    AppSettings.putString("CTJK_XCX_GZH_PAGE",adBean.dictValue)
                }
            }
            //只要VIP个人则不显示广告
            if(AppSettings.isVip != "1"){
                runOnUiThread {
                    // A splash ad loads only when the isTv value is false and ad SDK init
                    // succeeded; otherwise the screen moves on to MainActivity.
                    if(SDApplication.appViewModelInstance.isTv().value == false && policyAccepted){
                        loadSplashAd()
                    }else{ enter() }
                }
            }else{ enter() }
        }
        // A failed parameter request skips the ad and enters the app.
        viewModel.paramsException.observe(this) {
            enter()
        }
    }
    /**
     * Any exception during setup skips the remaining SDK steps and enters the app at once.
     */
    fun initSdks(){
        try {
            val appId = AppConfig.getMetaData(this, "WX_APPID")
            // 初始化微信 SDK
            SDApplication.mWxApi = WXAPIFactory.createWXAPI(this, appId, true)
            SDApplication.mWxApi.registerApp(appId)
            // Passes this activity as the init listener, so onInitSuccess or onInitFail later
            // triggers the parameter request.
            AdSdkManager.init(this, this)
            SDApplication.application.initAppSDK()
            // 初始化广告
            AdSdk.getInstance().setDebug(false)
            AdSdk.getInstance().setBaseHttp("http://ad.baihemob.com")
            AdSdk.getInstance().init(activityRef.get(), com.prironor.nbjk.constants.AppConstants.codeD)
            //字节跳动SDK
            val privacyConfig = InitConfig("YOUR_APPLOG_APP_ID", AppUtils.getStringById(R.string.app_name))
            privacyConfig.setUriConfig(0)
            privacyConfig.setAutoTrackEnabled(true)
            privacyConfig.setLogEnable(false)
            privacyConfig.setEnablePlay(true)
            com.bytedance.applog.AppLog.setEncryptAndCompress(true)
            com.bytedance.ads.convert.BDConvert.getInstance().init(this)
            com.bytedance.applog.AppLog.init(this, privacyConfig)
        }catch (e:Exception){
            enter()
        }
    }

    /**
     * Asks for a splash ad sized to the full screen width and height, with a 3500 ms timeout.
     */
    fun loadSplashAd() {
        // 开屏广告配置
        val adSlot = AdSlot.Builder()
            .setCodeId(com.prironor.nbjk.constants.AppConstants.firstId)
            .setImageAcceptedSize(
                com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(this),
                com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenHeight(this)
            )
            .build()
        val adNativeLoader = AdSdkManager.getAdManager().createAdNative(this)
        // Must run before the load, which would otherwise get a null splashLoadListener.
        initSplashListeners()
        adNativeLoader.loadSplashAd(adSlot, splashLoadListener, 3500)
    }

    fun initSplashListeners() {
        splashLoadListener = SplashAdCallback()
        splashListener = object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(ad: CSJSplashAd?) {
                //广告显示成功

            }

            override fun onSplashAdClick(ad: CSJSplashAd?) {
                //广告被点击
            }

            // Any close type moves on to MainActivity.
            override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
                //广告被关闭
                enter()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        // Releases the mediation resources of the last rendered ad, if there was one.
        splashAd?.mediationManager?.destroy()
    }

    /**
     * Opens MainActivity with no extras and a slide-left transition, then finishes this screen
     * 2000 ms later from a main-thread coroutine.
     */
    fun enter() {
        startActivity(ActivityNavigator.putPairExtras<MainActivity>())
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        // 协程延时后执行
        CoroutineScope(Dispatchers.Main).launch {
            delay(SPLASH_DELAY_MILLIS)
            finish()
        }
    }
}
