/*
 * Adapts a list of AdBean items for a banner view, mixing home carousel images with feed ads from
 * the ad SDK's mediation layer. getViewType picks a type per position from the bean's adType or,
 * for ads, from express status and image mode; getLayoutId and createViewHolder map that type to a
 * layout and holder class, and bindData fills the holder. Self-rendered ads go through bindAdInfo,
 * which fills text, icon, button and compliance info and registers clickable views with the SDK;
 * express ads are rendered by the SDK and placed by ExpressRenderCallback. The context given to
 * the constructor is cast to Activity for dislike dialogs and view registration, so it must be an
 * Activity.
 */
package com.prironor.nbjk.ui.adapter.base

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.NonNull

import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.drake.channel.sendEvent
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.event.AdDislikeEvent
import com.prironor.nbjk.model.bean.AdBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class JKBannerAdapter(requireContext: Context) : BaseBannerAdapter<AdBean>() {
    /**
     * View-type codes shared by getViewType, getLayoutId, createViewHolder and bindData; -1
     * (carousel) and 0 (fallback) are used as literals, and typeVideo and typeVideoAlt map to the
     * same layout and holder.
     */
    private val typeGroup = 1 //组图广告布局
    private val typeSmall = 2 //小图广告布局
    private val typeLarge = 3 //大图广告布局
    private val typeVideo = 4 //视频广告布局
    private val typeVertical = 5 //垂直广告布局
    private val typeVideoAlt = 6 //另一种视频广告布局
    private val typeExpress = 7 //模板渲染广告布局



    /**
     * Set once in init; bindData and bindAdInfo cast it to Activity, so a non-Activity context
     * throws there (inside bindAdInfo the exception is caught by its catch block).
     */
    lateinit var mContext: Context


    init {
        mContext = requireContext
    }

    /**
     * The branches mirror getLayoutId so each holder finds its view IDs in the layout it was
     * inflated from; -1 gets the base holder for the carousel layout, and any other unknown type,
     * including 0, gets a NormalViewHolder.
     */
    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): BaseViewHolder<AdBean> {
        if (viewType == -1) {
            return super.createViewHolder(parent, itemView, viewType)
        }else if (viewType == typeExpress) {
            return ExpressAdViewHolder(itemView)
        }else if (viewType == typeSmall) {
            return SmallAdViewHolder(itemView)
        } else if (viewType == typeLarge) {
            return LargeAdViewHolder(itemView)
        } else if (viewType == typeGroup) {
            return GroupAdViewHolder(itemView)
        } else if (viewType == typeVideo || viewType == typeVideoAlt) {
            return VideoAdViewHolder(itemView)
        } else if (viewType == typeVertical) {
            return VerticalAdViewHolder(itemView)
        }
        return NormalViewHolder(itemView)
    }

    /**
     * 在这里可以针对不同的viewType设置不同的布局
     */
    override fun getLayoutId(viewType: Int): Int {
        if (viewType == -1) { // viewType为-1时为首页轮播图布局
            return R.layout.item_banner_type
        }else if (viewType == typeGroup) {
            return R.layout.mediation_listitem_ad_group_pic
        } else if (viewType == typeSmall) {
            return R.layout.mediation_listitem_ad_small_pic
        } else if (viewType == typeLarge) {
            return R.layout.mediation_listitem_ad_large_pic
        } else if (viewType == typeVideo || viewType == typeVideoAlt) {
            return R.layout.mediation_listitem_ad_large_video
        } else if (viewType == typeVertical) {
            return R.layout.mediation_listitem_ad_vertical_pic
        } else if (viewType == typeExpress) {
            return R.layout.listitem_ad_express
        }
        // Fallback for type 0 (an unrecognised image mode), paired with NormalViewHolder, which
        // shows the idle text.
        return R.layout.listitem_normal
    }

    /**
     * 在这里可以针对不同的position设置不同的viewType
     */
    override fun getViewType(position: Int): Int {
        // A non-zero adType is returned as the view type itself and adInfo is never read, so it
        // must be -1 or one of the codes above; only adType 0 is treated as an SDK ad and then
        // requires a non-null adInfo.
        if (mList[position].adType != 0) {
            return mList[position].adType
        }
        // Express status is checked before image mode, so an express ad always gets the template
        // container whatever its image mode.
        if (mList[position].adInfo!!.mediationManager.isExpress) {
            return typeExpress
        }
        // 按广告的图片模式选择布局
        return when(mList[position].adInfo!!.imageMode) {
            // Example: imageMode 15 yields 6 (typeVideoAlt), which getLayoutId and
            // createViewHolder treat exactly like 4; any mode not listed yields 0 and the
            // placeholder layout.
            2 -> typeSmall
            3 -> typeLarge
            4 -> typeGroup
            5 -> typeVideo
            15 -> typeVideoAlt
            16 -> typeVertical
            else -> 0
        }
    }

    /**
     * 在这里可以针对不同的viewHolder来设置数据
     */
    override fun bindData(adViewHolder: BaseViewHolder<AdBean>, data: AdBean, position: Int, pageSize: Int) {
        if (data.adType == -1) { // adType为-1时为首页轮播图
            // Carousel items only show the bean's drawable resource in ivPicture of
            // item_banner_type.
            adViewHolder.setImageResource(R.id.ivPicture, data.resourceId)
        }else if (data.adType != 0) {
            //非广告
            return
        }else {
            // The type is derived again for this position, and each branch also checks the
            // holder's class, so a mismatch skips binding instead of failing a cast.
            val imageMode = getItemViewType(position)
            when (imageMode) {
                typeSmall, typeLarge, typeGroup, typeVideo, typeVertical, typeVideoAlt -> {
                    if (adViewHolder is AdViewHolder) {
                        bindAdInfo(adViewHolder, data)
                    }
                }
                typeExpress -> {
                    if (adViewHolder is ExpressAdViewHolder) {
                        val ad = data.adInfo
                        // Kept under a separate name because the dislike callback's own position
                        // parameter shadows the adapter position inside onSelected.
                        val adPosition = position
                        // The listener is attached before render() is called so the render result
                        // reaches ExpressRenderCallback, which puts the ad view into this holder's
                        // container.
                        ad?.setExpressRenderListener(ExpressRenderCallback(ad, adViewHolder))
                        // This cast to Activity sits outside any try block, so a non-Activity
                        // context throws out of bindData.
                        ad?.setDislikeCallback(mContext as Activity, object : TTAdDislike.DislikeInteractionCallback {
                            override fun onShow() {
                            }
                            // Clears the item at the bound position in mList. It
                            // becomes a carousel item (adType -1, adInfo null) and is rebound as
                            // one.
                            override fun onSelected(position: Int, value: String, enforce: Boolean) {
                                mList[adPosition].adType = -1
                                mList[adPosition].adInfo = null
                                notifyItemChanged(adPosition)
                                // The event is posted through the channel event bus only after the
                                // list entry has been changed and the rebind requested.
                                sendEvent(AdDislikeEvent())
                            }
                            override fun onCancel() {
                            }
                        })
                        // Until rendering succeeds, the container keeps whatever children it had.
                        ad?.render()

                    }
                }
                else -> {
                    if (adViewHolder is NormalViewHolder) {
                        // Ads whose image mode maps to no layout show this placeholder text
                        // instead of ad content.
                        adViewHolder.idleText?.text = "暂无信息"
                    }
                }
            }
        }
    }

    /**
     * Binds a self-rendered feed ad into an AdViewHolder in this order: dislike icon, compliance
     * block, registration of clickable views, then text, icon and call-to-action button. Any
     * exception inside is caught and dropped, so a failure part-way leaves the holder partly
     * bound.
     */
    private fun bindAdInfo(holder: BaseViewHolder<AdBean>, bean: AdBean) {
        try {
            val ad = bean.adInfo
            // With no adInfo the method returns without touching the holder.
            if (ad != null) {
                // 可根据广告sdk返回的广告是否有dislike信息决定是否显示
                if (ad.mediationManager.hasDislike()) {
                    // 可设置dislike弹窗交互
                    val dislikeDialog = ad.getDislikeDialog(mContext as Activity)
                    // Casting in both branches lets Kotlin smart-cast holder to AdViewHolder for
                    // the rest of the method, which the field accesses below depend on; bindData
                    // only calls this with AdViewHolder instances.
                    holder as AdViewHolder
                    holder.dislikeView?.visibility = View.VISIBLE
                    // The dialog is created once per bind and shown on each tap of the dislike
                    // icon.
                    holder.dislikeView?.setOnClickListener { dislikeDialog.showDislikeDialog() }
                } else {
                    holder as AdViewHolder
                    if (holder.dislikeView != null) {
                        holder.dislikeView?.visibility = View.GONE
                    }
                }
                // Holders whose layout has no app_info view pass through harmlessly, because
                // bindComplianceInfo uses null-safe calls on every field.
                bindComplianceInfo(ad, holder)
                // 可根据广告类型，为holder.itemView设置不同点击行为.
                val creativeViews = ArrayList<View>()
                // The whole item view is always a creative view; each optional view is added only
                // when present, since findViewById gives null for an ID the layout lacks.
                creativeViews.add(holder.itemView)
                if (holder.sourceView != null) {
                    creativeViews.add(holder.sourceView!!)
                }
                if (holder.titleView != null) {
                    creativeViews.add(holder.titleView!!)
                }
                if (holder.descView != null) {
                    creativeViews.add(holder.descView!!)
                }
                if (holder.iconView != null) {
                    creativeViews.add(holder.iconView!!)
                }
                // Only the media views of the holder's concrete type are added: the large, small
                // or vertical image, the video container, or all three group images.
                if (holder is LargeAdViewHolder) {
                    if (holder.largeImage != null) {
                        creativeViews.add(holder.largeImage!!)
                    }
                } else if (holder is SmallAdViewHolder) {
                    if (holder.smallImage != null) {
                        creativeViews.add(holder.smallImage!!)
                    }
                } else if (holder is VerticalAdViewHolder) {
                    if (holder.verticalImage != null) {
                        creativeViews.add(holder.verticalImage!!)
                    }
                } else if (holder is VideoAdViewHolder) {
                    if (holder.videoContainer != null) {
                        creativeViews.add(holder.videoContainer!!)
                    }
                } else if (holder is GroupAdViewHolder) {
                    if (holder.groupImage1 != null) {
                        creativeViews.add(holder.groupImage1!!)
                    }
                    if (holder.groupImage2 != null) {
                        creativeViews.add(holder.groupImage2!!)
                    }
                    if (holder.groupImage3 != null) {
                        creativeViews.add(holder.groupImage3!!)
                    }
                }

                // The call-to-action button is registered separately from the creative views, as
                // the SDK's click list.
                val clickList = ArrayList<View>()
                if (holder.ctaButton != null) {
                    clickList.add(holder.ctaButton!!)
                }
                // The binder built in the holder's init supplies the view IDs, and a fresh
                // AdInteractionCallback is created on each bind.
                ad.registerViewForInteraction(
                    mContext as Activity,
                    holder.itemView as ViewGroup, creativeViews, clickList,
                    null, createInteractionListener(), holder.binder
                )

                if (holder.titleView != null) {
                    holder.titleView!!.text = ad.title
                }
                if (holder.descView != null) {
                    holder.descView!!.text = ad.description
                }
                // TextUtils.isEmpty is true for null as well, so a null or empty source shows as
                // empty text.
                if (holder.sourceView != null) {
                    holder.sourceView?.text =
                        if (TextUtils.isEmpty(ad.source)) "" else ad.source
                }
                // The icon is loaded with Glide only when the ad has an icon with a non-empty URL
                // and the layout has an icon view.
                if (ad.icon != null) {
                    val iconUrl = ad.icon.imageUrl
                    if (!TextUtils.isEmpty(iconUrl)) {
                        if (holder.iconView != null) {
                            Glide.with(mContext).load(iconUrl).into(holder.iconView!!)
                        }
                    }
                }
                val button = holder.ctaButton
                //根据广告的交互类型，为button设置文案
                when (ad.interactionType) {
                    // Types 2 and 3 label the button with the ad's text or "查看详情" when that is
                    // empty, 4 with the ad's text or "立即下载", and 5 always with "立即拨打".
                    2, 3 -> {
                        button?.visibility = View.VISIBLE
                        button?.text =
                            if (TextUtils.isEmpty(ad.buttonText)) "查看详情" else ad.buttonText
                    }
                    4 -> {
                        button?.visibility = View.VISIBLE
                        button?.text =
                            if (TextUtils.isEmpty(ad.buttonText)) "立即下载" else ad.buttonText
                    }
                    5 -> {
                        button?.visibility = View.VISIBLE
                        button?.text = "立即拨打"
                    }
                    else -> {
                        // Any other interaction type hides the button and shows a short toast each
                        // time such an ad is bound.
                        button?.visibility = View.GONE
                        Toast.makeText(mContext, "交互类型异常", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Holder for template-rendered ads; the cast throws if the layout has no listitem_ad_express
     * view or it is not a FrameLayout.
     */
    class ExpressAdViewHolder(itemView: View) : BaseViewHolder<AdBean>(itemView) {
        var expressContainer: FrameLayout? = null
        init {
            expressContainer = itemView.findViewById<View>(R.id.listitem_ad_express) as FrameLayout
        }
    }

    /**
     * Fallback holder for listitem_normal; idleText is null if the layout has no text_idle view,
     * and bindData writes to it null-safely.
     */
    class NormalViewHolder(itemView: View) : BaseViewHolder<AdBean>(itemView) {
        var idleText: TextView? = null
        init {
            idleText = itemView.findViewById(R.id.text_idle)
        }
    }

    /**
     * Holder for the small-image layout; unlike the other image holders it does not look up
     * logoLayout, though its binder still names tt_ad_logo.
     */
    class SmallAdViewHolder(@NonNull itemView: View) : AdViewHolder(itemView) {
        var smallImage: ImageView? = null

        init {
            titleView = itemView.findViewById(R.id.tv_listitem_ad_title)
            sourceView = itemView.findViewById(R.id.tv_listitem_ad_source)
            descView = itemView.findViewById(R.id.tv_listitem_ad_desc)
            smallImage = itemView.findViewById(R.id.iv_listitem_image)
            iconView = itemView.findViewById(R.id.iv_listitem_icon)
            dislikeView = itemView.findViewById(R.id.iv_listitem_dislike)
            ctaButton = itemView.findViewById(R.id.btn_listitem_creative)
            appInfoLayout = itemView.findViewById(R.id.app_info)
            appNameView = itemView.findViewById(R.id.app_name)
            authorNameView = itemView.findViewById(R.id.author_name)
            packageSizeView = itemView.findViewById(R.id.package_size)
            permissionsUrlView = itemView.findViewById(R.id.permissions_url)
            permissionsView = itemView.findViewById(R.id.permissions_content)
            privacyView = itemView.findViewById(R.id.privacy_agreement)
            versionView = itemView.findViewById(R.id.version_name)
            // The binder maps each ad asset (title, source, description, main image, logo, button,
            // icon) to a view ID for registerViewForInteraction.
            binder = MediationViewBinder
                .Builder(R.layout.listitem_ad_small_pic)
                .titleId(R.id.tv_listitem_ad_title)
                .sourceId(R.id.tv_listitem_ad_source)
                .descriptionTextId(R.id.tv_listitem_ad_desc)
                .mainImageId(R.id.iv_listitem_image)
                .logoLayoutId(R.id.tt_ad_logo)
                .callToActionId(R.id.btn_listitem_creative)
                .iconImageId(R.id.iv_listitem_icon)
                .build()
        }
    }

    /**
     * Holder for the large-image layout, storing its image in largeImage; bindAdInfo adds that
     * image to the creative views.
     */
    class LargeAdViewHolder(@NonNull itemView: View) : AdViewHolder(itemView) {
        var largeImage: ImageView? = null

        init {
            titleView = itemView.findViewById(R.id.tv_listitem_ad_title)
            descView = itemView.findViewById(R.id.tv_listitem_ad_desc)
            sourceView = itemView.findViewById(R.id.tv_listitem_ad_source)
            largeImage = itemView.findViewById(R.id.iv_listitem_image)
            iconView = itemView.findViewById(R.id.iv_listitem_icon)
            dislikeView = itemView.findViewById(R.id.iv_listitem_dislike)
            ctaButton = itemView.findViewById(R.id.btn_listitem_creative)
            logoLayout = itemView.findViewById(R.id.tt_ad_logo)
            appInfoLayout = itemView.findViewById(R.id.app_info)
            appNameView = itemView.findViewById(R.id.app_name)
            authorNameView = itemView.findViewById(R.id.author_name)
            packageSizeView = itemView.findViewById(R.id.package_size)
            permissionsUrlView = itemView.findViewById(R.id.permissions_url)
            permissionsView = itemView.findViewById(R.id.permissions_content)
            privacyView = itemView.findViewById(R.id.privacy_agreement)
            versionView = itemView.findViewById(R.id.version_name)

            binder = MediationViewBinder
                .Builder(R.layout.listitem_ad_large_pic)
                .titleId(R.id.tv_listitem_ad_title)
                .descriptionTextId(R.id.tv_listitem_ad_desc)
                .sourceId(R.id.tv_listitem_ad_source)
                .mainImageId(R.id.iv_listitem_image)
                .callToActionId(R.id.btn_listitem_creative)
                .logoLayoutId(R.id.tt_ad_logo)
                .iconImageId(R.id.iv_listitem_icon)
                .build()
        }
    }

    /**
     * Holder for three-image ads; the binder reuses image1 as the main image and also names all
     * three group images.
     */
    class GroupAdViewHolder(@NonNull itemView: View) : AdViewHolder(itemView) {
        //图片列表
        var groupImage1: ImageView? = null
        var groupImage2: ImageView? = null
        var groupImage3: ImageView? = null

        init {
            titleView = itemView.findViewById(R.id.tv_listitem_ad_title)
            sourceView = itemView.findViewById(R.id.tv_listitem_ad_source)
            descView = itemView.findViewById(R.id.tv_listitem_ad_desc)
            groupImage1 = itemView.findViewById(R.id.iv_listitem_image1)
            groupImage2 = itemView.findViewById(R.id.iv_listitem_image2)
            groupImage3 = itemView.findViewById(R.id.iv_listitem_image3)
            iconView = itemView.findViewById(R.id.iv_listitem_icon)
            dislikeView = itemView.findViewById(R.id.iv_listitem_dislike)
            ctaButton = itemView.findViewById(R.id.btn_listitem_creative)
            logoLayout = itemView.findViewById(R.id.tt_ad_logo)
            appInfoLayout = itemView.findViewById(R.id.app_info)
            appNameView = itemView.findViewById(R.id.app_name)
            authorNameView = itemView.findViewById(R.id.author_name)
            packageSizeView = itemView.findViewById(R.id.package_size)
            permissionsUrlView = itemView.findViewById(R.id.permissions_url)
            permissionsView = itemView.findViewById(R.id.permissions_content)
            privacyView = itemView.findViewById(R.id.privacy_agreement)
            versionView = itemView.findViewById(R.id.version_name)

            binder = MediationViewBinder
                .Builder(R.layout.listitem_ad_group_pic)
                .titleId(R.id.tv_listitem_ad_title)
                .descriptionTextId(R.id.tv_listitem_ad_desc)
                .sourceId(R.id.tv_listitem_ad_source)
                .mainImageId(R.id.iv_listitem_image1)
                .logoLayoutId(R.id.tt_ad_logo)
                .callToActionId(R.id.btn_listitem_creative)
                .iconImageId(R.id.iv_listitem_icon)
                .groupImage1Id(R.id.iv_listitem_image1)
                .groupImage2Id(R.id.iv_listitem_image2)
                .groupImage3Id(R.id.iv_listitem_image3)
                .build()
        }
    }

    /**
     * Holder for vertical-image ads, storing its image in verticalImage for the creative views.
     */
    class VerticalAdViewHolder(@NonNull itemView: View) : AdViewHolder(itemView) {
        //图片列表
        var verticalImage: ImageView? = null


        init {
            titleView = itemView.findViewById(R.id.tv_listitem_ad_title)
            sourceView = itemView.findViewById(R.id.tv_listitem_ad_source)
            descView = itemView.findViewById(R.id.tv_listitem_ad_desc)
            verticalImage = itemView.findViewById(R.id.iv_listitem_image)
            iconView = itemView.findViewById(R.id.iv_listitem_icon)
            dislikeView = itemView.findViewById(R.id.iv_listitem_dislike)
            ctaButton = itemView.findViewById(R.id.btn_listitem_creative)
            logoLayout = itemView.findViewById(R.id.tt_ad_logo)
            appInfoLayout = itemView.findViewById(R.id.app_info)
            appNameView = itemView.findViewById(R.id.app_name)
            authorNameView = itemView.findViewById(R.id.author_name)
            packageSizeView = itemView.findViewById(R.id.package_size)
            permissionsUrlView = itemView.findViewById(R.id.permissions_url)
            permissionsView = itemView.findViewById(R.id.permissions_content)
            privacyView = itemView.findViewById(R.id.privacy_agreement)
            versionView = itemView.findViewById(R.id.version_name)

            binder = MediationViewBinder
                .Builder(R.layout.listitem_ad_vertical_pic)
                .titleId(R.id.tv_listitem_ad_title)
                .descriptionTextId(R.id.tv_listitem_ad_desc)
                .mainImageId(R.id.iv_listitem_image)
                .iconImageId(R.id.iv_listitem_icon)
                .callToActionId(R.id.btn_listitem_creative)
                .sourceId(R.id.tv_listitem_ad_source)
                .logoLayoutId(R.id.tt_ad_logo).build()
        }


    }

    /**
     * Shared by both video type codes; the binder's media view ID points at the iv_listitem_video
     * FrameLayout, which bindAdInfo also registers as a creative view.
     */
    class VideoAdViewHolder(itemView: View) : AdViewHolder(itemView) {
        //广告素材为视频时的容器
        var videoContainer: FrameLayout? = null

        init {
            titleView = itemView.findViewById(R.id.tv_listitem_ad_title)
            descView = itemView.findViewById(R.id.tv_listitem_ad_desc)
            sourceView = itemView.findViewById(R.id.tv_listitem_ad_source)
            videoContainer = itemView.findViewById(R.id.iv_listitem_video)
            iconView = itemView.findViewById(R.id.iv_listitem_icon)
            dislikeView = itemView.findViewById(R.id.iv_listitem_dislike)
            ctaButton = itemView.findViewById(R.id.btn_listitem_creative)
            logoLayout = itemView.findViewById(R.id.tt_ad_logo)
            appInfoLayout = itemView.findViewById(R.id.app_info)
            appNameView = itemView.findViewById(R.id.app_name)
            authorNameView = itemView.findViewById(R.id.author_name)
            packageSizeView = itemView.findViewById(R.id.package_size)
            permissionsUrlView = itemView.findViewById(R.id.permissions_url)
            permissionsView = itemView.findViewById(R.id.permissions_content)
            privacyView = itemView.findViewById(R.id.privacy_agreement)
            versionView = itemView.findViewById(R.id.version_name)

            binder = MediationViewBinder
                .Builder(R.layout.listitem_ad_large_video)
                .titleId(R.id.tv_listitem_ad_title)
                .sourceId(R.id.tv_listitem_ad_source)
                .descriptionTextId(R.id.tv_listitem_ad_desc)
                .mediaViewIdId(R.id.iv_listitem_video) //视频渲染容器
                .callToActionId(R.id.btn_listitem_creative)
                .logoLayoutId(R.id.tt_ad_logo)
                .iconImageId(R.id.iv_listitem_icon)
                .build()
        }

    }
    /**
     * Base holder for self-rendered ads; every field is optional and stays null when a layout
     * lacks the matching ID, which is why bindAdInfo and bindComplianceInfo check for null first
     * or use null-safe calls. Subclasses fill the fields in their init blocks.
     */
    open class AdViewHolder(itemView: View) : BaseViewHolder<AdBean>(itemView) {
        /**
         * Set in each subclass's init and passed to registerViewForInteraction.
         */
        var binder: MediationViewBinder? = null
        var iconView: ImageView? = null
        var dislikeView: ImageView? = null
        var ctaButton: Button? = null
        var titleView: TextView? = null
        var descView: TextView? = null
        var sourceView: TextView? = null
        var logoLayout: RelativeLayout? = null
        var appInfoLayout: LinearLayout? = null
        var appNameView: TextView? = null
        var authorNameView: TextView? = null
        var packageSizeView: TextView? = null
        var permissionsUrlView: TextView? = null
        var privacyView: TextView? = null
        var versionView: TextView? = null
        var permissionsView: TextView? = null

    }

    /**
     * 广告互动回调
     */
    private fun createInteractionListener(): TTNativeAd.AdInteractionListener {
        // A new listener is made for every bind; all of its handlers are empty.
        return AdInteractionCallback()
    }

    /**
     * Joins each permission as key,value with no separator between entries, so a map of a=x and
     * b=y gives "a,xb,y" in the map's iteration order; null gives an empty string.
     */
    private fun formatPermissions(permissions: Map<String, String>?): String {
        if(permissions == null){
            return "";
        }
        val builder= StringBuilder("")
        for(entry in permissions.entries){
            builder.append(entry.key+","+entry.value);
        }

        return builder.toString();
    }

    /**
     * Shows the app_info block with labelled app name, developer, privacy URL, version and
     * permissions when the ad has compliance info, and hides it when there is none; a null holder
     * returns at once.
     */
    private fun bindComplianceInfo(ad: TTFeedAd?, holder: AdViewHolder?) {
        if (holder == null) {
            return;
        }
        if (ad != null && ad.complianceInfo != null) {
            holder.appInfoLayout?.visibility = View.VISIBLE;
            val complianceInfo = ad.complianceInfo
            holder.appNameView?.text = "应用名称：" + complianceInfo.getAppName();
            holder.authorNameView?.text = "开发者：" + complianceInfo.getDeveloperName();
            holder.privacyView?.text = "隐私url："  + complianceInfo.getPrivacyUrl();
            holder.versionView?.text = "版本号：" + complianceInfo.getAppVersion();
            // formatPermissions turns a null map into an empty string, so only the label is shown.
            holder.permissionsView?.text = "权限内容:" + formatPermissions(complianceInfo.getPermissionsMap());
        } else {
            holder.appInfoLayout?.visibility = View.GONE;
        }
    }
}
