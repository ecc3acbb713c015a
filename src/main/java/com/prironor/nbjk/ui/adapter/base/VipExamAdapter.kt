/*
 * Binds exam-place entries into cards showing the place name, a "共 N 节" lesson count and an image
 * loaded through GlideHelper, with bg_item_place as the placeholder and error drawable.
 */
package com.prironor.nbjk.ui.adapter.base

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.glide.GlideHelper
import com.prironor.nbjk.model.bean.ExamPlaceBean

/**
 * ExamPlaceBean 的适配器类
 */
class VipExamAdapter : BaseQuickAdapter<ExamPlaceBean, BaseViewHolder>
    (R.layout.item_exam_place_layout) {
    override fun convert(holder: BaseViewHolder, item: ExamPlaceBean) {
        // The row's bean is read again through getItem(holder.position) rather than from the item
        // argument. Each findViewById result is forced non-null, so a layout missing one of these
        // ids throws here.
        val name = holder.itemView.findViewById<AppCompatTextView>(com.prironor.nbjk.R.id.titleExamTv)!!
        name.text = getItem(holder.position)?.name
        val count = holder.itemView.findViewById<AppCompatTextView>(com.prironor.nbjk.R.id.videoCount)!!
        count.text = "共 ${getItem(holder.position)?.videoCount} 节"
        val examIv = holder.itemView.findViewById<AppCompatImageView>(com.prironor.nbjk.R.id.examPlaceIv)!!
        GlideHelper.loadImage(
            context,
            getItem(holder.position)?.image,
            R.drawable.bg_item_place,
            R.drawable.bg_item_place,
            examIv
        )

    }
}
