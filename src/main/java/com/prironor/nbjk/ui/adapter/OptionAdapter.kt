/*
 * Renders the answer options of one question as list rows, giving each row its display text, an
 * A–D badge background on optionNoSl and a text color. convert routes rows by questionType: when
 * it is "1", each of the first four rows goes through applyChoiceStyle; otherwise the review flags
 * choose between inline styling and applyAnswerStyle. Both helpers compare the row index with
 * selectedPositions and the option's isTrue flag, so the result depends on shared state: isReview,
 * showCorrectAnswer, selectedPositions and appTheme. Only setFontStyle and updateSelectedPositions
 * call notifyDataSetChanged, so after setReviewMode, setShowCorrectAnswer or setAppTheme the rows
 * keep their old look until something rebinds them.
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
 * The constructor values are copied into fields in init. textSize has no setter, so it stays fixed
 * for the life of the adapter.
 */
class OptionAdapter(
    data: MutableList<OptionData>,
    textSize: Float,
    fontStyle: Int,
    questionType: String
) : BaseQuickAdapter<OptionData, BaseViewHolder>(
    R.layout.item_option_question_layout, data
) {
    /**
     * Optional theme. When it is null, the row keeps its layout background and non-highlighted
     * text falls back to R.color.tab_background instead of the theme's divider color.
     */
    private var appTheme: ThemeResources? = null

    /**
     * Holds the row indices the user picked, which are compared with adapter positions 0 to 3. An
     * empty list means nothing has been answered, and every styling branch checks that first.
     * Because it is a public var, callers can also replace or mutate it directly; that shows up
     * only on the next bind.
     */
    var selectedPositions: MutableList<Int> = ArrayList()
    /**
     * Only the exact value "1" sends rows to applyChoiceStyle. Any other value, including the
     * empty default, takes the review-flag branches in convert.
     */
    private var questionType: String = ""

    /**
     * 是否是回顾模式
     */
    private var isReview = false

    /**
     * 回顾模式下是否显示正确答案
     */
    private var showCorrectAnswer = false

    private var textSize: Float
    /**
     * Can be read publicly but is written only through setFontStyle, which also redraws the list.
     */
    var fontStyle: Int
        private set

    init {
        this.textSize = textSize
        this.fontStyle = fontStyle
        this.questionType = questionType
    }

    /**
     * Stores the new style and rebinds every row. Each visible TextView then gets
     * changeSizeByProgress again, with the same textSize and the new style.
     */
    fun setFontStyle(typeFace: Int) {
        this.fontStyle = typeFace
        this.notifyDataSetChanged()
    }

    /**
     * Only stores the theme and does not rebind. Call it before the rows are first bound, or
     * refresh the adapter afterwards.
     */
    fun setAppTheme(appTheme: ThemeResources) {
        this.appTheme = appTheme
    }

    /**
     * Called once per bound row. Text, size and theme background are set the same way for every
     * row. The badge and text color then depend on the row's position, so a row beyond the fourth
     * only gets the option_a badge and no text color is set for it.
     */
    override fun convert(holder: BaseViewHolder, item: OptionData) {
        val isTrue = item.isTrue
        val optionTextView = holder.getView<TextView>(R.id.optionTv)
        // The row background follows the theme's primary color only when a theme was supplied.
        appTheme?.let {
            holder.getView<ConstraintLayout>(R.id.item_layout).setBackgroundColor(
                it.getPrimaryColor(
                    context
                )
            )
        }

        // Applied on every bind so that a recycled TextView picks up the current textSize and
        // fontStyle.
        optionTextView.changeSizeByProgress(textSize, fontStyle)

        // The true and false symbols are replaced with the words 正确 and 错误; any other option text
        // is shown unchanged.
        if (item.optionText == "√") {
            optionTextView.text = "正确"
        } else if (item.optionText == "×") {
            optionTextView.text = "错误"
        } else {
            optionTextView.text = item.optionText
        }

        // The adapter position selects which letter's drawables are used: 0 uses A, 1 uses B, 2
        // uses C and 3 uses D.
        when (holder.adapterPosition) {
            // For questionType "1" all styling is delegated. The last three drawables are the
            // selected badge, the normal badge, and the badge for a correct option that was not
            // picked.
            0 -> if (questionType == "1") {
                applyChoiceStyle(
                    0,
                    holder,
                    isTrue,
                    R.drawable.option_a_press,
                    R.drawable.option_a,
                    R.drawable.option_unchoose_a
                )
            } else {
                //回顾模式
                if (isReview) {
                    // With showCorrectAnswer on, the user's selection is ignored. The correct
                    // option turns blue with right_shadow_icon, and every other option gets the
                    // plain letter badge.
                    if (showCorrectAnswer) {
                        if (isTrue) {
                            //正确答案显示
                            optionTextView.setTextColor(context.resources.getColor(R.color.app_blue))
                            holder.setBackgroundResource(
                                R.id.optionNoSl,
                                R.drawable.right_shadow_icon
                            )
                        } else {
                            // Non-highlighted text uses the theme's divider color, or
                            // R.color.tab_background when no theme is set. The same fallback
                            // appears in every branch below.
                            if (appTheme != null) {
                                optionTextView.setTextColor(appTheme!!.getDividerColor(context))
                            } else {
                                optionTextView.setTextColor(context.resources.getColor(R.color.tab_background))
                            }
                            holder.setBackgroundResource(R.id.optionNoSl, R.drawable.option_a)
                        }
                    } else {
                        //回顾模式
                        if (isTrue) {
                            optionTextView.setTextColor(context.resources.getColor(R.color.app_blue))
                        }
                        // Example: with selectedPositions = [1], this row (index 0, correct, not
                        // picked) is shown blue with right_shadow_icon. Row 1, if it is wrong,
                        // gets red text and wrong_shadow_icon when it is bound.
                        applyAnswerStyle(0, isTrue, holder, R.drawable.option_a)
                    }

                } else {
                    // Outside review mode, rows of these question types never show a selection:
                    // they always get the neutral color and the plain badge.
                    if (appTheme != null) {
                        optionTextView.setTextColor(appTheme!!.getDividerColor(context))
                    } else {
                        optionTextView.setTextColor(context.resources.getColor(R.color.tab_background))
                    }
                    holder.setBackgroundResource(R.id.optionNoSl, R.drawable.option_a)
                }
            }

            // Same decision tree as row 0, using the B drawables.
            1 -> if (questionType == "1") {
                applyChoiceStyle(
                    1,
                    holder,
                    isTrue,
                    R.drawable.option_b_press,
                    R.drawable.option_b,
                    R.drawable.option_unchoose_b
                )
            } else {
                //回顾模式
                if (isReview) {
                    if (showCorrectAnswer) {
                        if (isTrue) {
                            //正确答案显示
                            optionTextView.setTextColor(context.resources.getColor(R.color.app_blue))
                            holder.setBackgroundResource(
                                R.id.optionNoSl,
                                R.drawable.right_shadow_icon
                            )
                        } else {
                            if (appTheme != null) {
                                optionTextView.setTextColor(appTheme!!.getDividerColor(context))
                            } else {
                                optionTextView.setTextColor(context.resources.getColor(R.color.tab_background))
                            }
                            holder.setBackgroundResource(R.id.optionNoSl, R.drawable.option_b)
                        }
                    } else {
                        //回顾模式
                        applyAnswerStyle(1, isTrue, holder, R.drawable.option_b)
                    }
                } else {
                    if (appTheme != null) {
                        optionTextView.setTextColor(appTheme!!.getDividerColor(context))
                    } else {
                        optionTextView.setTextColor(context.resources.getColor(R.color.tab_background))
                    }
                    holder.setBackgroundResource(R.id.optionNoSl, R.drawable.option_b)
                }
            }

            // Same decision tree again for row 2, using the C drawables.
            2 -> if (questionType == "1") {
                applyChoiceStyle(
                    2,
                    holder,
                    isTrue,
                    R.drawable.option_c_press,
                    R.drawable.option_c,
                    R.drawable.option_unchoose_c
                )
            } else {
                //回顾模式
                if (isReview) {
                    if (showCorrectAnswer) {
                        if (isTrue) {
                            //正确答案显示
                            optionTextView.setTextColor(context.resources.getColor(R.color.app_blue))
                            holder.setBackgroundResource(
                                R.id.optionNoSl,
                                R.drawable.right_shadow_icon
                            )
                        } else {
                            if (appTheme != null) {
                                optionTextView.setTextColor(appTheme!!.getDividerColor(context))
                            } else {
                                optionTextView.setTextColor(context.resources.getColor(R.color.tab_background))
                            }
                            holder.setBackgroundResource(R.id.optionNoSl, R.drawable.option_c)
                        }
                    } else {
                        //回顾模式
                        applyAnswerStyle(2, isTrue, holder, R.drawable.option_c)
                    }
                } else {
                    if (appTheme != null) {
                        optionTextView.setTextColor(appTheme!!.getDividerColor(context))
                    } else {
                        optionTextView.setTextColor(context.resources.getColor(R.color.tab_background))
                    }
                    holder.setBackgroundResource(R.id.optionNoSl, R.drawable.option_c)
                }
            }

            // Row 3 repeats it with the D drawables. Positions above 3 fall to the else branch
            // below.
            3 -> if (questionType == "1") {
                applyChoiceStyle(
                    3,
                    holder,
                    isTrue,
                    R.drawable.option_d_press,
                    R.drawable.option_d,
                    R.drawable.option_unchoose_d
                )
            } else {
                //回顾模式
                if (isReview) {
                    if (showCorrectAnswer) {
                        if (isTrue) {
                            //正确答案显示
                            optionTextView.setTextColor(context.resources.getColor(R.color.app_blue))
                            holder.setBackgroundResource(
                                R.id.optionNoSl,
                                R.drawable.right_shadow_icon
                            )
                        } else {
                            if (appTheme != null) {
                                optionTextView.setTextColor(appTheme!!.getDividerColor(context))
                            } else {
                                optionTextView.setTextColor(context.resources.getColor(R.color.tab_background))
                            }
                            holder.setBackgroundResource(R.id.optionNoSl, R.drawable.option_d)
                        }

                    } else {
                        //回顾模式
                        applyAnswerStyle(3, isTrue, holder, R.drawable.option_d)
                    }
                } else {
                    if (appTheme != null) {
                        optionTextView.setTextColor(appTheme!!.getDividerColor(context))
                    } else {
                        optionTextView.setTextColor(context.resources.getColor(R.color.tab_background))
                    }
                    holder.setBackgroundResource(R.id.optionNoSl, R.drawable.option_d)
                }
            }

            else -> holder.setBackgroundResource(R.id.optionNoSl, R.drawable.option_a)
        }
    }


    /**
     * Lets callers read the flag that setReviewMode stores.
     */
    fun isReviewMode(): Boolean {
        return this.isReview
    }

    /**
     * Replaces the selection with clickPos and rebinds all rows so that badges and colors reflect
     * it.
     */
    fun updateSelectedPositions(clickPos: Set<Int>) {
        // An empty set returns early and leaves the previous selection and views unchanged, so
        // this method cannot clear a selection. Clearing has to go through selectedPositions
        // itself.
        if (clickPos.size <= 0) {
            return
        }

        // Clearing first makes this a replacement, not a merge. For example, passing {2} after {0,
        // 1} leaves only [2].
        selectedPositions.clear()
        selectedPositions.addAll(clickPos)

        notifyDataSetChanged()
    }

    /**
     * Stores the flag only; rows change on the next bind.
     */
    fun setShowCorrectAnswer(showCorrectAnswer: Boolean) {
        this.showCorrectAnswer = showCorrectAnswer
    }

    /**
     * Stores the flag without rebinding. Call it before setting data, or follow it with a refresh,
     * so that convert sees the new mode.
     */
    fun setReviewMode(isReview: Boolean) {
        this.isReview = isReview
    }

    /**
     * 选择题样式
     */
    private fun applyChoiceStyle(
        position: Int,
        holder: BaseViewHolder,
        isTrue: Boolean,
        @DrawableRes drawableRes: Int,
        @DrawableRes normalDrawableRes: Int,
        @DrawableRes defaultDrawableRes: Int
    ) {
        // The result depends on isReview, on whether anything is selected, on whether this row is
        // selected, and on isTrue. Example outside review with selectedPositions = [2]: row 2 gets
        // drawableRes (option_c_press) and blue text, while row 0 gets normalDrawableRes
        // (option_a) and the neutral color.
        val optionTextView = holder.getView<TextView>(R.id.optionTv)
        // In review mode a picked option is judged right or wrong, and an unpicked correct option
        // is still marked.
        if (isReview) {
            //回顾模式
            if (selectedPositions.size > 0) {
                //已经选择题答案
                if (selectedPositions.contains(position)) {
                    //当前项包含在返回的选择结果中，则当前项被选中过
                    if (isTrue) {
                        optionTextView.setTextColor(context.resources.getColor(R.color.app_blue))
                        holder.setBackgroundResource(R.id.optionNoSl, R.drawable.right_shadow_icon)
                    } else {
                        // A wrong pick turns red with wrong_shadow_icon.
                        optionTextView.setTextColor(context.resources.getColor(R.color.app_red))
                        holder.setBackgroundResource(R.id.optionNoSl, R.drawable.wrong_shadow_icon)
                    }
                } else {
                    //返回结果中不包含当前项，则当前项未被选中
                    if (isTrue) {
                        // A correct option the user skipped keeps blue text but uses
                        // defaultDrawableRes. This stays distinct from right_shadow_icon, which is
                        // reserved for a correct pick.
                        optionTextView.setTextColor(context.resources.getColor(R.color.app_blue))
                        holder.setBackgroundResource(R.id.optionNoSl, defaultDrawableRes)
                    } else {
                        if (appTheme != null) {
                            optionTextView.setTextColor(appTheme!!.getDividerColor(context))
                        } else {
                            optionTextView.setTextColor(context.resources.getColor(R.color.tab_background))
                        }
                        holder.setBackgroundResource(R.id.optionNoSl, normalDrawableRes)
                    }
                }
            } else {
                //当前模式下并未答题，通过开关控制是否显示正确答案
                if (showCorrectAnswer) {
                    // With no answer recorded, showCorrectAnswer alone decides whether the correct
                    // option gets right_shadow_icon. The text stays neutral even on that option.
                    if (appTheme != null) {
                        optionTextView.setTextColor(appTheme!!.getDividerColor(context))
                    } else {
                        optionTextView.setTextColor(context.resources.getColor(R.color.tab_background))
                    }
                    if (isTrue) {
                        //正确答案，修改为正确背景样式
                        holder.setBackgroundResource(R.id.optionNoSl, R.drawable.right_shadow_icon)
                    } else {
                        holder.setBackgroundResource(R.id.optionNoSl, normalDrawableRes)
                    }
                } else {
                    if (appTheme != null) {
                        optionTextView.setTextColor(appTheme!!.getDividerColor(context))
                    } else {
                        optionTextView.setTextColor(context.resources.getColor(R.color.tab_background))
                    }
                    holder.setBackgroundResource(R.id.optionNoSl, normalDrawableRes)
                }
            }
        } else {
            //非回顾模式
            if (selectedPositions.size > 0) {
                //已经选择题答案
                if (selectedPositions.contains(position)) {
                    //当前项包含在返回的选择结果中，则当前项被选中过
                    optionTextView.setTextColor(context.resources.getColor(R.color.app_blue))
                    // Outside review only the selection is shown. Correctness is not revealed, so
                    // isTrue is not used in this branch.
                    holder.setBackgroundResource(R.id.optionNoSl, drawableRes)
                } else {
                    //返回结果中不包含当前项，则当前项未被选中
                    if (appTheme != null) {
                        optionTextView.setTextColor(appTheme!!.getDividerColor(context))
                    } else {
                        optionTextView.setTextColor(context.resources.getColor(R.color.tab_background))
                    }
                    holder.setBackgroundResource(R.id.optionNoSl, normalDrawableRes)
                }
            } else {
                if (appTheme != null) {
                    optionTextView.setTextColor(appTheme!!.getDividerColor(context))
                } else {
                    optionTextView.setTextColor(context.resources.getColor(R.color.tab_background))
                }
                holder.setBackgroundResource(R.id.optionNoSl, normalDrawableRes)
            }
        }
    }

    /**
     * 回顾模式下的答案样式
     */
    private fun applyAnswerStyle(
        position: Int,
        isTrue: Boolean,
        holder: BaseViewHolder,
        @DrawableRes normalDrawableRes: Int
    ) {
        // Unlike applyChoiceStyle, a correct option always ends with right_shadow_icon and blue
        // text, whether or not it was picked or anything was selected. Only a picked wrong option
        // turns red; every other option gets normalDrawableRes with the neutral color.
        val optionTextView = holder.getView<TextView>(R.id.optionTv)
        if (selectedPositions.size > 0) {
            //已经选择题答案
            var isSelect = false
            // Linear scan over selectedPositions; a duplicate entry only sets the flag again.
            for (item in selectedPositions) {
                if (position == item) {
                    isSelect = true
                }
            }
            if (isSelect) {
                if (isTrue) {
                    //选中的正确答案显示
                    holder.setBackgroundResource(R.id.optionNoSl, R.drawable.right_shadow_icon)
                    optionTextView.setTextColor(context.resources.getColor(R.color.app_blue))
                } else {
                    //选择的答案错误时，回显错误的bg
                    optionTextView.setTextColor(context.resources.getColor(R.color.app_red))
                    holder.setBackgroundResource(R.id.optionNoSl, R.drawable.wrong_shadow_icon)
                }
            } else {
                if (isTrue) {
                    holder.setBackgroundResource(R.id.optionNoSl, R.drawable.right_shadow_icon)
                    optionTextView.setTextColor(context.resources.getColor(R.color.app_blue))
                } else {
                    if (appTheme != null) {
                        optionTextView.setTextColor(appTheme!!.getDividerColor(context))
                    } else {
                        optionTextView.setTextColor(context.resources.getColor(R.color.tab_background))
                    }
                    holder.setBackgroundResource(R.id.optionNoSl, normalDrawableRes)
                }
            }
        } else {
            //当前模式下并未答题，判断当前项正确答案，则固定使用正确的BG
            if (isTrue) {
                holder.setBackgroundResource(R.id.optionNoSl, R.drawable.right_shadow_icon)
                optionTextView.setTextColor(context.resources.getColor(R.color.app_blue))
            } else {
                if (appTheme != null) {
                    optionTextView.setTextColor(appTheme!!.getDividerColor(context))
                } else {
                    optionTextView.setTextColor(context.resources.getColor(R.color.tab_background))
                }
                holder.setBackgroundResource(R.id.optionNoSl, normalDrawableRes)
            }
        }
    }
}
