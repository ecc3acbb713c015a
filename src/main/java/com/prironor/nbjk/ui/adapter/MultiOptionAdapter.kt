/*
 * Renders one question's options as rows whose letter badge and text color reflect selection and
 * correctness. convert picks per-letter drawables by adapter position, styling positions 0 to 3.
 * It then applies text size and style, and shows "√" and "×" as "正确" and "错误". setOptionStyle
 * decides from multiChoice, selectedOptions, showCorrect and the option's correctness.
 * selectedOptions must be assigned before the first bind, and themeColor overrides the default
 * text color and row background.
 */
package com.prironor.nbjk.ui.adapter

import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.changetheme.ThemeResources
import com.prironor.nbjk.ext.changeSizeByProgress
import com.prironor.nbjk.model.bean.OptionData

/**
 * @description 选项Adapter
 */
class MultiOptionAdapter protected constructor() : BaseQuickAdapter<OptionData, BaseViewHolder>(R.layout.item_option_question_layout) {
    /**
     * 选项的字体大小
     */
    var textSize: Float = 0.0f

    /**
     * 选项的字体
     */
    var textStyle: Int = 0

    /**
     * 主题色
     */
    var themeColor: ThemeResources? = null

    /**
     * 是否显示出正确选项
     */
    var showCorrect = false

     /**
      * Switches setOptionStyle between the single-choice and multiple-choice rules.
      */
     var multiChoice = false

    /**
     * Indices of the chosen options, compared against row positions 0 to 3. It is lateinit, so
     * reading it before assignment throws.
     */
    lateinit var  selectedOptions: MutableList<Int>

    /**
     * 设置选项的样式
     */
    fun setOptionStyle(
        index: Int,
        holder: BaseViewHolder,
        data: Boolean,
        @DrawableRes checkResId: Int,
        @DrawableRes normalResId: Int,
        @DrawableRes multipleCheckResId: Int
    ) {
        // 区分是多选还是单选，若是多选则使用不同的背景
        val optionTextView = holder.getView<TextView>(R.id.optionTv)
        if (multiChoice) {
            // Once anything is selected, a selected option turns blue with the right badge if
            // correct, or red with the wrong badge if not. An unselected correct option turns blue
            // with multipleCheckResId, and the rest stay neutral. Example: correct A and C with
            // selection {0,1} gives A right, B wrong, C highlighted and D plain.
            if (selectedOptions.size > 0) {
                if (selectedOptions.contains(index)) {
                    if (data) {
                        optionTextView.setTextColor(context.resources.getColor(R.color.app_blue))
                        holder.setBackgroundResource(R.id.optionNoSl, R.drawable.right_shadow_icon)
                    } else {
                        optionTextView.setTextColor(context.resources.getColor(R.color.app_red))
                        holder.setBackgroundResource(R.id.optionNoSl, R.drawable.wrong_shadow_icon)
                    }
                } else {
                    if (data) {
                        optionTextView.setTextColor(context.resources.getColor(R.color.app_blue))
                        holder.setBackgroundResource(R.id.optionNoSl, multipleCheckResId)
                    } else {
                        // The neutral text color is the theme's divider color when a theme is set,
                        // else tab_background; every neutral branch repeats this rule.
                        if (themeColor != null) {
                            optionTextView.setTextColor(themeColor!!.getDividerColor(context))
                        } else {
                            optionTextView.setTextColor(context.resources.getColor(R.color.tab_background))
                        }
                        holder.setBackgroundResource(R.id.optionNoSl, normalResId)
                    }
                }
            } else {
                // With nothing selected, showCorrect marks correct options with the right badge
                // while keeping neutral text; otherwise every option looks neutral.
                if (showCorrect) {
                    if (themeColor != null) {
                        optionTextView.setTextColor(themeColor!!.getDividerColor(context))
                    } else {
                        optionTextView.setTextColor(context.resources.getColor(R.color.tab_background))
                    }
                    if (data) {
                        holder.setBackgroundResource(R.id.optionNoSl, R.drawable.right_shadow_icon)
                    } else {
                        holder.setBackgroundResource(R.id.optionNoSl, normalResId)
                    }
                } else {
                    if (themeColor != null) {
                        optionTextView.setTextColor(themeColor!!.getDividerColor(context))
                    } else {
                        optionTextView.setTextColor(context.resources.getColor(R.color.tab_background))
                    }
                    holder.setBackgroundResource(R.id.optionNoSl, normalResId)
                }
            }
        } else {
            // Single choice never reveals correctness: the selected index turns blue with
            // checkResId, all others stay neutral, and data is not read here.
            if (selectedOptions.size > 0) {
                if (selectedOptions.contains(index)) {
                    optionTextView.setTextColor(context.resources.getColor(R.color.app_blue))
                    holder.setBackgroundResource(R.id.optionNoSl, checkResId)
                } else {
                    if (themeColor != null) {
                        optionTextView.setTextColor(themeColor!!.getDividerColor(context))
                    } else {
                        optionTextView.setTextColor(context.resources.getColor(R.color.tab_background))
                    }
                    holder.setBackgroundResource(R.id.optionNoSl, normalResId)
                }
            } else {
                if (themeColor != null) {
                    optionTextView.setTextColor(themeColor!!.getDividerColor(context))
                } else {
                    optionTextView.setTextColor(context.resources.getColor(R.color.tab_background))
                }
                holder.setBackgroundResource(R.id.optionNoSl, normalResId)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: OptionData) {
        val data = item.isTrue()
        // Without a theme, the layout's own row background stays.
        if (themeColor != null) {
            helper.getView<ConstraintLayout>(R.id.item_layout)
                .setBackgroundColor(themeColor!!.getPrimaryColor(context))
        }
        // Positions beyond 3 match no branch, so their badge and text color stay as earlier binds
        // left them.
        when (helper.adapterPosition) {
            0 -> setOptionStyle(
                0,
                helper,
                data,
                R.drawable.option_a_press,
                R.drawable.option_a,
                R.drawable.option_unchoose_a
            )
            1 -> setOptionStyle(
                1,
                helper,
                data,
                R.drawable.option_b_press,
                R.drawable.option_b,
                R.drawable.option_unchoose_b
            )

            2 -> setOptionStyle(
                2,
                helper,
                data,
                R.drawable.option_c_press,
                R.drawable.option_c,
                R.drawable.option_unchoose_c
            )

            3 -> setOptionStyle(
                3,
                helper,
                data,
                R.drawable.option_d_press,
                R.drawable.option_d,
                R.drawable.option_unchoose_d
            )
        }
        //改变字体大小和字体
        val optionTextView = helper.getView<TextView>(R.id.optionTv)
        // Runs on every bind, so rows pick up changed textSize and textStyle when they are
        // rebound.
        optionTextView.changeSizeByProgress(textSize, textStyle)

        // Only the exact strings "√" and "×" are replaced; any other option text is shown
        // unchanged.
        if (item.optionText == "√") {
            optionTextView.text = "正确"
        } else if (item.optionText == "×") {
            optionTextView.text = "错误"
        } else {
            optionTextView.text = item.optionText
        }

    }
}
