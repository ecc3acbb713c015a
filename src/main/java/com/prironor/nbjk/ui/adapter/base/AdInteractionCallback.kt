/*
 * Implements the ad SDK's native-ad interaction listener with empty handlers, so creative clicks,
 * clicks and impressions are received and ignored.
 */
package com.prironor.nbjk.ui.adapter.base

import android.view.View

import com.bytedance.sdk.openadsdk.TTNativeAd

/**
 * 广告互动回调
 */
internal class AdInteractionCallback : TTNativeAd.AdInteractionListener {
    override fun onAdCreativeClick(view: View, ad: TTNativeAd) {
    }

    override fun onAdClicked(view: View?, ad: TTNativeAd?) {
    }

    override fun onAdShow(ad: TTNativeAd) {
    }
}
