/*
 * Loads feed ads through the ad SDK and, depending on replaceMode, either shows the first ad in a
 * container or hands the loaded list to a FeedAdListener. Each load call stores the mode (and, in
 * the listener variant, the callback and position), rebuilds the listeners, then starts the
 * request. The SDK answers through feedAdListener. In replace mode the ads are kept in ads,
 * renderAd draws ads[0], and destroyAds releases them. Nothing loads when AppSettings.isVip is
 * "1".
 */
package com.prironor.nbjk.manager

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.listener.FeedAdListener
import com.prironor.nbjk.model.bean.TTFeedAd2
import com.prironor.nbjk.utils.AdViewFactory
import com.prironor.nbjk.utils.AdViewUtils

class FeedAdManager(var context: Context, private var container: FrameLayout?, val compactPadding: Boolean) {
    private var feedCallback: FeedAdListener? = null
    private var feedAdListener: TTAdNative.FeedAdListener? = null
    private var renderListener: MediationExpressRenderListener? = null
    private var interactionListener: TTNativeAd.AdInteractionListener? = null
    // true: the first loaded ad is shown in the container; false: loaded ads are handed to feedCallback
    private var replaceMode = true
    /**
     * Not interpreted here; it is copied into TTFeedAd2.pos or passed to onAdError so the caller
     * can tell which slot a result belongs to.
     */
    private var position: Int = -1
    /**
     * Holds only ads received in replace mode; ads handed to feedCallback are not kept, so
     * destroyAds does not reach them.
     */
    private var ads: MutableList<TTFeedAd> = ArrayList()

    fun destroyAds() {
        for (ad in ads) {
            ad.destroy()
        }
    }

    /**
     * The listeners read replaceMode, position and feedCallback from the fields when the SDK calls
     * back, so a later load changes how a still-pending response is handled.
     */
    private fun initListeners() {
        feedAdListener = object : TTAdNative.FeedAdListener {
            override fun onFeedAdLoad(list: List<TTFeedAd>) {
                if (!list.isNullOrEmpty()) {
                    if (replaceMode) {
                        ads.clear()
                        ads.addAll(list)
                        renderAd()
                    } else {
                        val ttFeedAd2 = TTFeedAd2()
                        ttFeedAd2.feedAdList.addAll(list)
                        ttFeedAd2.pos = position
                        feedCallback?.onAdLoaded(ttFeedAd2)
                    }
                } else {
                    // In callback mode an empty result is reported like an error. In replace mode
                    // it is ignored and the container stays unchanged.
                    if (!replaceMode) {
                        feedCallback?.onAdError(position)
                    }
                }
            }

            override fun onError(code: Int, message: String) {
                if (!replaceMode) {
                    feedCallback?.onAdError(position)
                }
            }
        }
        renderListener = object: MediationExpressRenderListener {
            override fun onAdClick() {}

            override fun onAdShow() {}

            override fun onRenderFail(view: View, message: String, code: Int) {}

            // A View can have only one parent and addView throws otherwise, so the ad view is
            // detached from any former parent first.
            override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
                if (!ads.isNullOrEmpty()) {
                    val adView: View = ads[0].adView
                    AdViewUtils.removeFromParent(adView)
                    container?.removeAllViews()
                    container?.addView(adView)
                }
            }
        }
        interactionListener = object: TTNativeAd.AdInteractionListener {
            override fun onAdClicked(view: View?, ad: TTNativeAd?) {}

            override fun onAdCreativeClick(view: View, ttNativeAd: TTNativeAd) {}

            override fun onAdShow(ttNativeAd: TTNativeAd) {}
        }
    }

    fun loadAds(mediaId: String, replaceMode: Boolean) {
        if (AppSettings.isVip == "1") return
        this.replaceMode = replaceMode
        val windowManager = com.qmuiteam.qmui.util.QMUIDisplayHelper.getDisplayMetrics(context)
        val metrics = windowManager.widthPixels
        // The accepted size is the screen width in pixels by 340 dp in pixels when compactPadding
        // is set, or else 0. At density 3.0 that height is 1020 px.
        val adSlot: AdSlot = AdSlot.Builder().setCodeId(mediaId).setImageAcceptedSize(
            metrics,
            com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(context, if (compactPadding) 340 else 0)
        ).setAdCount(1).build()
        val adNativeLoader: TTAdNative = AdSdkManager.getAdManager().createAdNative(context)
        initListeners()
        adNativeLoader.loadFeedAd(adSlot, feedAdListener)
    }

    fun loadAdsWithListener(mediaId: String, replaceMode: Boolean, count: Int, feedAdListener: FeedAdListener?, position: Int) {
        if (AppSettings.isVip == "1") return
        this.position = position
        this.replaceMode = replaceMode
        feedCallback = feedAdListener
        val windowManager = com.qmuiteam.qmui.util.QMUIDisplayHelper.getDisplayMetrics(context)
        val metrics = windowManager.widthPixels
        val adSlot: AdSlot =  AdSlot.Builder().setCodeId(mediaId).setImageAcceptedSize(
            metrics,
            com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(context, if (compactPadding) 340 else 0)
        ).setAdCount(count).build()
        val adNativeLoader: TTAdNative =  AdSdkManager.getAdManager().createAdNative(context)
        initListeners()
        adNativeLoader.loadFeedAd(adSlot, this.feedAdListener)
    }

    fun renderAd() {
        if (ads.isNullOrEmpty()) return
        val ttFeedAd: TTFeedAd = ads[0]
        // An ad without a mediation manager is not shown.
        val adMediationManager = ttFeedAd.mediationManager ?: return
        if (adMediationManager.isExpress) {
            ttFeedAd.setExpressRenderListener(renderListener)
            ttFeedAd.render()
        } else {
            // This path needs context to be an Activity; any other Context makes the cast throw
            // ClassCastException.
            val activity = context as Activity
            val adView: View? = AdViewFactory.createAdView(ttFeedAd, activity, null, interactionListener)
            if (adView != null) {
                AdViewUtils.removeFromParent(adView)
                container?.removeAllViews()
                container?.addView(adView)
            }
        }
    }
}
