/*
 * Binds exercise categories to rows with a red oval number badge. A second value of "0" gives the
 * fixed "地" badge and "地方专题" title. A first value containing "新" shows "新" as the badge. All other
 * rows show their one-based absolute position and their first value.
 */
package com.prironor.nbjk.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.model.ValueHolder

class ExcellentExerciseAdapter(data: MutableList<ValueHolder>) :BaseQuickAdapter<ValueHolder, BaseViewHolder>(R.layout.item_excellent_layout,data) {
    override fun convert(holder: BaseViewHolder, item: ValueHolder) {
        // Set on every bind, so a recycled row always carries the red oval.
        holder.setBackgroundResource(R.id.typeNumberTv, R.drawable.bg_red_oval)
        if(item.second == "0"){
            holder.getView<TextView>(R.id.typeNumberTv).text = "地"
            holder.getView<TextView>(R.id.questionTypeTv).text = "地方专题"
            holder.getView<TextView>(R.id.typeNumberTv).text = "地"
        }else{
            //题型名称若包含“新”字，编号显示为“新”
            if(item.first.contains("新")){
                holder.getView<TextView>(R.id.typeNumberTv).text = "新"
            }else{
                holder.getView<TextView>(R.id.typeNumberTv).text = (holder.absoluteAdapterPosition +1).toString()
            }
            holder.getView<TextView>(R.id.questionTypeTv).text = item.first
        }

    }

}
