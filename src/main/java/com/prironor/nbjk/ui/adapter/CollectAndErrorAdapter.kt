/*
 * Lists collected or wrongly answered questions, each prefixed with its one-based number, with a
 * check box per row that is visible only in edit mode. Check states live in checkedStates, keyed
 * by adapter position, which the caller fills before rows bind. Each box toggle writes into that
 * map and then tells selectAllListener whether every entry is true. A visible box plays a
 * one-second slide and fade-in on each bind.
 */
package com.prironor.nbjk.ui.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator

import androidx.core.view.isVisible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.model.bean.Question
import com.prironor.nbjk.widget.AnimatedCheckBox

/**
 * @description 收藏和错题题目列表
 */
class CollectAndErrorAdapter protected constructor() :
    BaseQuickAdapter<Question, BaseViewHolder>(R.layout.item_collect_error_question_layout) {

    /**
     * Keyed by adapter position and lateinit, so it must be assigned before the first bind or
     * toggle.
     */
    lateinit var checkedStates: MutableMap<Int, Boolean>

    interface SelectAllListener {
        fun onSelectAllChanged(allChecked: Boolean)
    }

    var isEditMode = false

    private fun onItemCheckedChanged(holder: BaseViewHolder, checkBox: AnimatedCheckBox, isChecked: Boolean) {
        checkedStates[holder.adapterPosition] = isChecked

        // Scans the whole map, not only the visible rows: {0=true, 1=false} reports false, and an
        // empty map reports true.
        var allChecked = true
        for ((_, checked) in checkedStates) {
            if (!checked) {
                allChecked = false
                break
            }
        }
        selectAllListener?.onSelectAllChanged(allChecked)
    }

    var selectAllListener: SelectAllListener? = null

    private fun setItemCheckedState(holder: BaseViewHolder, item: Question) {
        val checkBox = holder.getView<AnimatedCheckBox>(R.id.questionCheckTv)
        checkBox.isVisible  =  isEditMode
        checkBox.isChecked = checkedStates[holder.adapterPosition]!!
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        val checkBox = viewHolder.getView<AnimatedCheckBox>(R.id.questionCheckTv)
        // Registered once per holder, and it reads the holder's position at toggle time, so a
        // recycled holder writes to the entry of the row it currently shows.
        checkBox.setOnCheckedChangeListener { compoundButton, b ->
            onItemCheckedChanged(viewHolder, checkBox, b)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Question) {
        holder.setText(R.id.questionIssueTv, "${holder.adapterPosition + 1} 、${item.issue}")
        setItemCheckedState(holder, item)

        val checkBox = holder.getView<AnimatedCheckBox>(R.id.questionCheckTv)
        if(checkBox.isVisible){
            // Starts one box height below, overshoots to -10 and then 10, and settles at 0 while
            // alpha rises from 0.
            val translationY = ObjectAnimator.ofFloat(checkBox, "translationY",
                checkBox.measuredHeight.toFloat(), -10f, 10f, 0f)
            val alpha = ObjectAnimator.ofFloat(checkBox, "alpha",
                0f,1f,1f,1f)

            val animSet = AnimatorSet()
            animSet.playTogether(translationY,alpha)
            animSet.duration =1000
            animSet.start()
        }
    }
}
