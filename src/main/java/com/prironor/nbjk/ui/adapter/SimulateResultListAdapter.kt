/*
 * Lists simulated exam results as striped rows showing car type, subject, score and time. The type
 * and kskm values are turned into names by CarTypeUtils.
 */
package com.prironor.nbjk.ui.adapter

import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.model.bean.SimulateResultBean
import com.prironor.nbjk.utils.CarTypeUtils

/**
 * 模拟考试结果列表适配器
 */
class SimulateResultListAdapter(data: MutableList<SimulateResultBean>)
    :
    BaseQuickAdapter<SimulateResultBean, BaseViewHolder>(
        R.layout.item_result_list_layout, data) {

    override fun convert(holder: BaseViewHolder, item: SimulateResultBean) {
        // Even positions (0, 2, 4…) get the fixed light background and odd ones a fully
        // transparent ARGB color, so the stripes follow the position rather than the item.
        if (holder.adapterPosition % 2 == 0) {
            holder.getView<ConstraintLayout>(R.id.resultItemCl).setBackgroundColor(Color.parseColor("#E1E9F5"))
        } else {
            holder.getView<ConstraintLayout>(R.id.resultItemCl).setBackgroundColor(Color.parseColor("#00000000"))
        }
        holder.setText(R.id.examCxTv, CarTypeUtils.getCarTypeName(item.type))
        holder.setText(R.id.examKmTv, CarTypeUtils.getSubjectName(item.kskm))
        // The score is shown as its number followed by 分, so 90 becomes 90分.
        holder.setText(R.id.examScoreTv, item.score.toString() + "分")
        holder.setText(R.id.examTimeTv, item.createTime)
    }
}
