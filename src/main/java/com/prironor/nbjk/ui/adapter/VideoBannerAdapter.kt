/*
 * Binds banner pages by loading each page's image string through GlideHelper into videoCoverIv,
 * with R.drawable.video_cover passed in both drawable slots. Every page uses the same layout.
 */
package com.prironor.nbjk.ui.adapter

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.glide.GlideHelper
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class VideoBannerAdapter: BaseBannerAdapter<String>() {
    /**
     * Must be assigned before the first page is bound; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * 绑定图片
     */
    override fun bindData(
        holder: BaseViewHolder<String>,
        data: String,
        position: Int,
        pageSize: Int
    ) {
        val cover = holder.findViewById<AppCompatImageView>(R.id.videoCoverIv)
        GlideHelper.loadImage(context,
            data,
            R.drawable.video_cover,
            R.drawable.video_cover,
            cover
        )
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_video_banner_layout
    }


}
