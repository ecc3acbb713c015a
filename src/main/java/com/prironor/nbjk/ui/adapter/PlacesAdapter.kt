/*
 * Lists place types and numbers each row by its position. The exception is an item whose second
 * value is "0", which shows the fixed 地 badge and the 地方专题 title.
 */
package com.prironor.nbjk.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.model.ValueHolder

class PlacesAdapter(data: ArrayList<ValueHolder>) :
    BaseQuickAdapter<ValueHolder, BaseViewHolder>(
        R.layout.item_place_type_layout, data) {

    init {
        // Registers the two child views so that item-child click listeners on this adapter receive
        // their taps.
        addChildClickViewIds(R.id.voiceExplainLi, R.id.singleChoiceLi)
    }

    override fun convert(holder: BaseViewHolder, item: ValueHolder) {
        if (item.second == "0") {
            holder.getView<TextView>(R.id.typeNumberTv).text = "地"
            holder.getView<TextView>(R.id.placeTypeNameTv).text = "地方专题"
        } else {
            // Numbers are 1-based: the row at position 2 shows 3.
            holder.getView<TextView>(R.id.typeNumberTv).text = (holder.adapterPosition + 1).toString()
            holder.getView<TextView>(R.id.placeTypeNameTv).text = item.first
        }
    }
}
