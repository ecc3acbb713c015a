/*
 * Binds each ValueHolder to a classification row. A row whose second value is "0" shows the fixed
 * badge "地" and title "地方专题". Any other row shows its one-based position and its first value as
 * the title.
 */
package com.prironor.nbjk.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.model.ValueHolder

class ClassifyAdapter(data: MutableList<ValueHolder>) :BaseQuickAdapter<ValueHolder, BaseViewHolder>(R.layout.item_classify_layout,data) {
    override fun convert(holder: BaseViewHolder, item: ValueHolder) {
        if(item.second == "0"){
            holder.getView<TextView>(R.id.typeNumberTv).text = "地"
            holder.getView<TextView>(R.id.questionTypeTv).text = "地方专题"
        }else{
            // Rows with second "0" still count toward the position, so adapterPosition 2 shows "3"
            // even if an earlier row was "地".
            holder.getView<TextView>(R.id.typeNumberTv).text = (holder.adapterPosition+1).toString()
            holder.getView<TextView>(R.id.questionTypeTv).text = item.first
        }
    }

}
