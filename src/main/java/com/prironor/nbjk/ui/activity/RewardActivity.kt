/*
 * Loads and shows one rewarded video ad, then closes itself. initView calls loadRewardAd, which
 * builds the slot and the native loader and must set up both listeners before the load call. When
 * the load succeeds, the ad is stored and shown with the interaction listener attached. Closing
 * the ad sends a RewardEvent carrying the skip flag; a skip sets that flag and finishes, and a
 * load error only finishes. onDestroy releases the ad's mediation manager when an ad was stored.
 */
package com.prironor.nbjk.ui.activity

import android.os.Bundle
import android.text.TextUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.drake.channel.sendEvent
import com.gyf.immersionbar.ImmersionBar
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.event.RewardEvent
import com.prironor.nbjk.manager.AdSdkManager
import com.prironor.nbjk.ui.base.activity.BaseVMActivity
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel
import com.prironor.nbjk.utils.ActivityNavigator

class RewardActivity : BaseVMActivity<BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_reward_layout

    /**
     * Set by onRewardVideoAdLoad or by the cached callback; it stays null when loading fails, so
     * showAd and onDestroy then do nothing.
     */
    private var rewardVideoAd: TTRewardVideoAd? = null

    /**
     * Only onSkippedVideo sets this to true, and only onAdClose reads it; nothing in this class
     * resets it.
     */
    private var isSkip = false

    /**
     * Assigned in initAdListeners, which loadRewardAd runs just before handing it to the loader;
     * reading it earlier throws.
     */
    private lateinit var rewardVideoAdListener: TTAdNative.RewardVideoAdListener

    override fun onDestroy() {
        super.onDestroy()
        rewardVideoAd?.let {
            it.mediationManager?.let { manager ->
                manager.destroy()
            }
        }
    }

    override fun initData() {

    }

    override fun onPreCreate() {
        createStatusBarConfig(true) {
            // The !! throws if the activity reference has already been cleared.
            ImmersionBar.with(activityRef.get()!!).autoDarkModeEnable(true, 0.2f)
                .statusBarColor(R.color.black85).fitsSystemWindows(true).init()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        loadRewardAd()
    }

    private lateinit var rewardInteractionListener: TTRewardVideoAd.RewardAdInteractionListener

    private fun initAdListeners() {
        rewardVideoAdListener = object : TTAdNative.RewardVideoAdListener {
            // On a load error no ad is shown; this screen finishes and sends no RewardEvent.
            override fun onError(code: Int, message: String) {
                ActivityNavigator.finishWithResult(this@RewardActivity)
            }

            // The ad is shown as soon as it loads, without waiting for the cached callback.
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                rewardVideoAd = ad
                showAd()
            }

            override fun onRewardVideoCached() {

            }

            // This only replaces the stored ad; showing has already been started from
            // onRewardVideoAdLoad.
            override fun onRewardVideoCached(ad: TTRewardVideoAd) {
                rewardVideoAd = ad
            }
        }

        rewardInteractionListener = object : TTRewardVideoAd.RewardAdInteractionListener {
            //广告关闭
            override fun onAdClose() {
                // A RewardEvent is sent on every close, carrying whether the video was skipped and
                // the tag of the page that asked for the reward.
                sendEvent(RewardEvent(this@RewardActivity.isSkip, AppSettings.rewardTag()))
                ActivityNavigator.finishWithResult(this@RewardActivity)
            }

            //视频播放完毕
            override fun onVideoComplete() {
            }

            //视频播放出错
            override fun onVideoError() {
            }

            //广告展示
            override fun onAdShow() {
                val type = intent.getStringExtra("type") ?: ""
                // An absent "type" extra becomes empty and shows no toast; values other than "1",
                // "2" and "3" also show nothing.
                if (TextUtils.isEmpty((intent.getStringExtra("type") ?: ""))) return
                when (type) {
                    "1" -> {
                        showToast("观看指定时长的广告后, 就能试看考场视频哦")
                    }
                    "2" -> {
                        showToast("观看指定时长的广告后, 就能进入秘卷做题啦")
                    }
                    "3" -> {
                        showToast("观看指定时长的广告后, 就能进入真实考场模拟啦")
                    }
                }
            }

            //广告的下载bar点击回调
            override fun onAdVideoBarClick() {
            }

            // Both reward callbacks are left empty, so the only outcome passed on is the skip flag
            // sent on close.
            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) {}
            override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String, errorCode: Int, errorMsg: String) {}
            // 跳过视频
            override fun onSkippedVideo() {
                // The flag is set before finishing, so an onAdClose that follows reports the video
                // as skipped.
                isSkip = true
                ActivityNavigator.finishWithResult(this@RewardActivity)
            }
        }
    }

    private fun loadRewardAd() {
        val adSlot = AdSlot.Builder().setCodeId("YOUR_REWARD_AD_CODE_ID").setOrientation(TTAdConstant.VERTICAL).build()
        val ttAdNative = AdSdkManager.getAdManager().createAdNative(this)
        // Both lateinit listeners must be assigned before the load, because the loader and showAd
        // read them.
        initAdListeners()
        ttAdNative.loadRewardVideoAd(adSlot, rewardVideoAdListener)
    }

    private fun showAd() {
        rewardVideoAd?.apply {
            // The interaction listener is attached before showing, so the show, skip and close
            // callbacks reach this screen.
            setRewardAdInteractionListener(rewardInteractionListener)
            showRewardVideoAd(this@RewardActivity)
        }
    }
}
