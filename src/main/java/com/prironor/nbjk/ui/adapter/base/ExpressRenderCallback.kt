/*
 * Receives the render result of a template (express) feed ad and, on the success callback, moves
 * the ad's view into the bound banner holder's express container, replacing whatever the container
 * held before.
 */
package com.prironor.nbjk.ui.adapter.base

import android.view.View

import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.prironor.nbjk.model.bean.AdBean
import com.prironor.nbjk.utils.AdViewUtils
import com.zhpan.bannerview.BaseViewHolder

/**
 * 广告渲染结果回调
 */
internal class ExpressRenderCallback constructor(
    private val ad: TTFeedAd,
    private val holder: BaseViewHolder<AdBean>
) : TTNativeAd.ExpressRenderListener {
    override fun onRenderSuccess(view: View?, width: Float, height: Float, isSuccess: Boolean) {
        AdViewUtils.removeFromParent(ad.adView)
        // The cast throws if the holder is not an ExpressAdViewHolder; JKBannerAdapter only builds
        // this callback for such holders.
        holder as JKBannerAdapter.ExpressAdViewHolder
        holder.expressContainer!!.removeAllViews()
        holder.expressContainer!!.addView(ad.adView)

    }


}
