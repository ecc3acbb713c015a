/*
 * Binds ShortVideoBean pages into two row layouts: a video row with cover, title and description,
 * and an ad row that is inflated but never bound. The row type comes from isVideoPosition. The
 * diff callback treats ad rows as distinct by reference, so they are not matched to each other
 * across pages. Taps go to the single itemClickListener, which the hosting screen sets.
 */
package com.prironor.nbjk.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.glide.GlideHelper
import com.prironor.nbjk.model.bean.ShortVideoBean

/**
 * @description 短视频：封面、标题和简介。isVideoPosition 为 false 的条目是广告位，会员不显示
 */
class ShortVideoAdapter : PagingDataAdapter<ShortVideoBean, BaseViewHolder>(DIFF_CALLBACK) {

    var itemClickListener: ((ShortVideoBean) -> Unit)? = null

    /**
     * A not-yet-loaded (null) item gets VIDEO_ITEM, since null == false is false.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position)?.isVideoPosition == false) AD_ITEM else VIDEO_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutId = if (viewType == AD_ITEM) R.layout.item_video_short_ad_layout else R.layout.item_video_short_layout
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        // VIP status is read only when a holder is created; for a VIP the ad row stays in the list
        // at zero height.
        if (viewType == AD_ITEM && AppSettings.isVip == "1") {
            view.layoutParams.height = 0
        }
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Null placeholders and, on the next line, ad rows return here, so their views are left
        // unbound.
        val item = getItem(position) ?: return
        if (!item.isVideoPosition) return
        GlideHelper.loadImage(
            holder.itemView.context, item.coverFileUrl, R.drawable.video_cover,
            R.drawable.video_cover, holder.getView<ImageView>(R.id.videoCoverIv)
        )
        holder.getView<TextView>(R.id.videoNameTv).text = item.title
        holder.getView<TextView>(R.id.videoDescribeTv).text = item.videoDescribe
        holder.itemView.setOnClickListener { itemClickListener?.invoke(item) }
    }

    companion object {
        private const val VIDEO_ITEM = 0
        private const val AD_ITEM = 1

        // 广告位没有 id，只与自己相同
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ShortVideoBean>() {
            // Two ad items match only when they are the same object; video items match by id.
            override fun areItemsTheSame(oldItem: ShortVideoBean, newItem: ShortVideoBean): Boolean =
                oldItem === newItem || oldItem.isVideoPosition && newItem.isVideoPosition && oldItem.id == newItem.id

            // A change to the cover or description alone does not count as a content change, so
            // such a row is not rebound.
            override fun areContentsTheSame(oldItem: ShortVideoBean, newItem: ShortVideoBean): Boolean =
                oldItem.isVideoPosition == newItem.isVideoPosition && oldItem.id == newItem.id && oldItem.title == newItem.title
        }
    }
}
