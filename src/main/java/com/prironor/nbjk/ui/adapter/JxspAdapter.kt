/*
 * Binds each featured video entry to a row that shows its title and an image loaded from item.bg
 * through GlideImageLoader's resource loader.
 */
package com.prironor.nbjk.ui.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.glide.GlideImageLoader
import com.prironor.nbjk.model.bean.JxVideoBean

/**
 * @description 精选视频列表
 */
class JxspAdapter: BaseQuickAdapter<JxVideoBean, BaseViewHolder>(R.layout.item_jxsp_layout){
    override fun convert(holder: BaseViewHolder, item: JxVideoBean) {
        val videoIv = holder.getView<AppCompatImageView>(R.id.videoIv)
        // The image is loaded into the recycled videoIv on every bind, replacing the previous
        // row's image.
        GlideImageLoader.getInstance().loadResourceImage(context,item.bg,videoIv)
        val title1Tv = holder.getView<AppCompatTextView>(R.id.title1Tv)
        title1Tv.text = item.title


    }

}
