/*
 * Lists learning materials by dictLabel, with a start button that is enabled only when dictValue
 * is non-empty. The button is registered as a child click view, so taps reach the child click
 * listener the caller sets on the adapter.
 */
package com.prironor.nbjk.ui.adapter

import android.text.TextUtils

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.model.bean.VersionBean

/**
 * @description 学习资料列表
 */
class LearningMaterialAdapter:BaseQuickAdapter<VersionBean, BaseViewHolder>(R.layout.item_learning_material_layout) {
    init {
        addChildClickViewIds(R.id.startLearningBt)
    }

    override fun convert(holder: BaseViewHolder, item: VersionBean) {
        val materialTitleTv = holder.itemView.findViewById<AppCompatTextView>(com.prironor.nbjk.R.id.materialTitleTv)!!
        materialTitleTv.text = item.dictLabel

        val startLearningButton = holder.itemView.findViewById<AppCompatButton>(com.prironor.nbjk.R.id.startLearningBt)!!
        // TextUtils.isEmpty treats both null and "" as empty, so either value disables the button.
        startLearningButton.isEnabled = !TextUtils.isEmpty(item.dictValue)
    }
}
