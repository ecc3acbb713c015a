package com.prironor.nbjk.utils

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.money.NiuBiJiaKao.R

/**
 * Builds the view of a self-rendered (non-express) feed ad on the large-picture ad layout.
 */
object AdViewFactory {

    /**
     * A null ad gives null. The dislike icon shows only when a dislike callback is given; clicks
     * on the button and the ad body reach listener through the SDK.
     */
    fun createAdView(
        ad: TTFeedAd?,
        activity: Activity,
        dislike: TTAdDislike.DislikeInteractionCallback?,
        listener: TTNativeAd.AdInteractionListener?
    ): View? {
        if (ad == null) return null
        val adView = LayoutInflater.from(activity)
            .inflate(R.layout.listitem_ad_large_pic, null, false) as ViewGroup
        val titleView = adView.findViewById<View>(R.id.tv_listitem_ad_title) as TextView
        val descView = adView.findViewById<View>(R.id.tv_listitem_ad_desc) as TextView
        val sourceView = adView.findViewById<View>(R.id.tv_listitem_ad_source) as TextView
        val iconView = adView.findViewById<View>(R.id.iv_listitem_icon) as ImageView
        val imageView = adView.findViewById<View>(R.id.iv_listitem_image) as ImageView
        val dislikeView = adView.findViewById<View>(R.id.iv_listitem_dislike) as ImageView
        val ctaButton = adView.findViewById<View>(R.id.btn_listitem_creative) as Button

        titleView.text = ad.title
        descView.text = ad.description
        sourceView.text = if (TextUtils.isEmpty(ad.source)) "" else ad.source
        val iconUrl = ad.icon?.imageUrl
        if (!TextUtils.isEmpty(iconUrl)) {
            Glide.with(activity).load(iconUrl).into(iconView)
        }
        val imageUrl = ad.imageList?.firstOrNull()?.imageUrl
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(activity).load(imageUrl).into(imageView)
        }
        // 根据广告的交互类型，为button设置文案
        when (ad.interactionType) {
            4 -> ctaButton.text = if (TextUtils.isEmpty(ad.buttonText)) "立即下载" else ad.buttonText
            5 -> ctaButton.text = "立即拨打"
            else -> ctaButton.text = if (TextUtils.isEmpty(ad.buttonText)) "查看详情" else ad.buttonText
        }
        if (dislike != null) {
            ad.setDislikeCallback(activity, dislike)
            dislikeView.setOnClickListener { ad.getDislikeDialog(activity).showDislikeDialog() }
        } else {
            dislikeView.visibility = View.GONE
        }

        val creativeViews = arrayListOf<View>(adView, titleView, descView, sourceView, iconView, imageView)
        val clickViews = arrayListOf<View>(ctaButton)
        val binder = MediationViewBinder
            .Builder(R.layout.listitem_ad_large_pic)
            .titleId(R.id.tv_listitem_ad_title)
            .descriptionTextId(R.id.tv_listitem_ad_desc)
            .sourceId(R.id.tv_listitem_ad_source)
            .mainImageId(R.id.iv_listitem_image)
            .callToActionId(R.id.btn_listitem_creative)
            .logoLayoutId(R.id.tt_ad_logo)
            .iconImageId(R.id.iv_listitem_icon)
            .build()
        ad.registerViewForInteraction(activity, adView, creativeViews, clickViews, null, listener, binder)
        return adView
    }
}
