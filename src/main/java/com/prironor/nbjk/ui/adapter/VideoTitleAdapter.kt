/*
 * Shows category tabs from the video tree. The tab at selectedPosition is marked by forcing its
 * container into the pressed state and showing its underline, while the others are unpressed with
 * the underline hidden.
 */
package com.prironor.nbjk.ui.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.model.bean.VideoTreeBean

class VideoTitleAdapter : BaseQuickAdapter<VideoTreeBean, BaseViewHolder>
    (R.layout.item_video_title_layout){
    var selectedPosition =0

    override fun convert(holder: BaseViewHolder, item: VideoTreeBean) {
        holder.getView<TextView>(R.id.videoTitleTv).text = item.typeName
        // isPressed is assigned on every bind, so a recycled row drops any pressed state left from
        // a previous position.
        holder.getView<RelativeLayout>(R.id.titleRl).isPressed =holder.adapterPosition==selectedPosition
        if (holder.adapterPosition==selectedPosition){
            holder.getView<TextView>(R.id.titleLineTv).visibility =  View.VISIBLE
        }else{
            // INVISIBLE rather than GONE keeps the underline's space, so a tab's size stays the
            // same whether or not it is selected.
            holder.getView<TextView>(R.id.titleLineTv).visibility =  View.INVISIBLE

        }
    }
}
