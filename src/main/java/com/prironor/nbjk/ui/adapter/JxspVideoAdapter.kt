/*
 * Shows featured videos as rows with a cover and a name, and opens VideoHtmlDetailActivity when a
 * row is tapped. The tap passes the video name, horizontal flag and URL as extras under titleName,
 * horizontal and url, then plays a left-push transition.
 */
package com.prironor.nbjk.ui.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.glide.GlideHelper
import com.prironor.nbjk.model.bean.JxVideoBean
import com.prironor.nbjk.ui.activity.VideoHtmlDetailActivity
import com.prironor.nbjk.utils.putPairExtras

/**
 * @description 精选视频
 */
class JxspVideoAdapter:BaseQuickAdapter<JxVideoBean, BaseViewHolder>(R.layout.item_video_jxsp_layout) {
    /**
     * Casts context to Activity for the transition, so the adapter must be attached within an
     * Activity context.
     */
    private fun openVideoDetail(data:JxVideoBean, view: View){
        context.startActivity(Intent(context,VideoHtmlDetailActivity::class.java).putPairExtras(
            "titleName" to data.videoName,
            "horizontal" to data.horizontal,
            "url" to data.videoUrl

        ))
        (context as Activity).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
    }
    override fun convert(holder: BaseViewHolder, item: JxVideoBean) {
        val videoCoverIv = holder.getView<ImageView>(R.id.videoCoverIv)
        GlideHelper.loadImage(context,item.videoCover,R.drawable.video_cover,R.drawable.video_cover,videoCoverIv)
        val videoNameTv = holder.getView<TextView>(R.id.videoNameTv)
        videoNameTv.text = item.videoName
        val rootView = holder.getView<ConstraintLayout>(R.id.rootView)
        // Re-registered on each bind, so the captured item is the one this row currently shows.
        rootView.setOnClickListener {
            openVideoDetail(item,it)
        }
    }
}
