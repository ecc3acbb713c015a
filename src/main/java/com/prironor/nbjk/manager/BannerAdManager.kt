package com.prironor.nbjk.manager

import android.app.Activity
import android.view.ViewGroup
import doublejump.top.BannerAd
import doublejump.top.ad.AdListener
import doublejump.top.exception.AdError

/**
 * Loads one banner of the ad SDK for posId as soon as it is made and shows it in container.
 * Callers make it only for non-VIP users. The SDK takes its view away again when the banner
 * closes or is destroyed.
 */
class BannerAdManager(activity: Activity, posId: String, container: ViewGroup) {

    private val bannerAd = BannerAd(activity, container, object : AdListener {
        override fun onAdReceive() {}

        override fun onAdShow() {}

        override fun onAdClick() {}

        override fun onAdClose() {}

        // A failed banner shows nothing; the error only goes to the log.
        override fun onAdFailed(error: AdError) {
            error.log()
        }
    })

    init {
        bannerAd.loadAd(posId)
    }

    fun destroy() {
        bannerAd.destroy()
    }
}
