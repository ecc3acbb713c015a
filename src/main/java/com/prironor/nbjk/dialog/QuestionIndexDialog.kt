/*
 * Shows a question index sheet: a grid of numbered cells, one per question, with done, right and
 * wrong counts and an "index/total" position. setQuestions loads the list and computes the counts
 * and total. setCurrentIndex, which depends on that total, marks the selected cell. IndexAdapter
 * colors each cell by night mode, selection, done and right flags, and reports taps through a
 * ValueListener. Confirm or cancel drops that listener and dismisses the sheet.
 */
package com.prironor.nbjk.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.ext.setupRecyclerView
import com.prironor.nbjk.model.bean.QuesIndexBean
import com.prironor.nbjk.ui.adapter.base.MaxLineStaggeredGridLayoutManager
import com.prironor.nbjk.ui.base.itemdecoration.SpacesItemDecoration
import com.prironor.nbjk.widget.RoundTextView

class QuestionIndexDialog {

    class Builder(context: Context) : UIDialog.Builder<Builder>(context) {
        val recyclerView: RecyclerView
        val wrongNumberView: TextView
        val rightNumberView: TextView
        val totalNumberView: TextView
        val adapter: IndexAdapter
        /**
         * Set only by setQuestions; it stays 0 until then, so setCurrentIndex must come after it.
         */
        var totalCount = 0

        init {
            setAnimStyle(R.style.BottomAnimStyle)
            setContentLayout(R.layout.dialog_show_question_index_layout)
            // A project layout manager built with vertical orientation; the grid numbers are
            // passed straight through to it.
            val layoutManager =
                MaxLineStaggeredGridLayoutManager(6, StaggeredGridLayoutManager.VERTICAL,5)
            recyclerView = findViewById(R.id.quesRv)
            wrongNumberView = findViewById(R.id.indexWrongNumberTv)
            rightNumberView = findViewById(R.id.indexRightNumberTv)
            totalNumberView = findViewById(R.id.indexTotalNumberTv)
            // Starts empty; setQuestions replaces the data.
            adapter = IndexAdapter(arrayListOf()) // 初始化适配器
            // Night mode switches the adapter into its alternate palette and darkens the
            // container; it is read once, at construction.
            if (AppSettings.isNightMode()) {
                adapter.setAnswerMode(true)
                contentContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.nightQuestionBackground
                    )
                )
            } else {
                adapter.setAnswerMode(false)
                contentContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        context, com.just.agentweb.R.color.white
                    )
                )
            }
            // Nested scrolling is off so the grid does not hand its scroll to a parent;
            // hasFixedSize is false because the row count varies with the list.
            recyclerView.setupRecyclerView(layoutManager, adapter, nestedScrollingEnabled = false, hasFixedSize = false)
            val spaceDecoration: SpacesItemDecoration = SpacesItemDecoration(16)
            recyclerView.addItemDecoration(spaceDecoration)
        }

        /**
         * With the listener removed, cell taps after closing no longer reach the caller.
         */
        fun clearListener(): Builder {
            adapter.setListener(null)
            return this
        }

        fun setCurrentIndex(currentIndex: Int): Builder {
            // With index 4 and 100 questions this shows "5/100"; the selection is only stored in
            // the adapter, so it affects cells bound after this call.
            totalNumberView.text = "${currentIndex + 1}/$totalCount"
            adapter.setSelectedPosition(currentIndex)
            return this
        }

        fun setQuestions(quesList: List<QuesIndexBean>): Builder {
            totalCount = quesList.size
            // This total is replaced by the "index/total" form once setCurrentIndex is called.
            totalNumberView.text = quesList.size.toString()
            adapter.setList(quesList)
            var wrongNumber = 0
            var rightNumber = 0
            // Only items with isDone "1" are counted, split by isRight; three items that are
            // done-right, done-wrong and not done give right 1 and wrong 1.
            quesList.forEach {
                if (it.isDone == "1") {
                    if (it.isRight == "1") {
                        rightNumber++
                    } else {
                        wrongNumber++
                    }
                }
            }
            wrongNumberView.text = wrongNumber.toString()
            rightNumberView.text = rightNumber.toString()
            return this
        }

        fun setListener(listener: ValueListener?): Builder {
            adapter.setListener(listener)
            return this
        }

        override fun onClick(view: View?) {
            // The base handling runs first; both buttons then clear the listener and dismiss the
            // sheet.
            super.onClick(view)
            when (view?.id) {
                R.id.tv_ui_confirm -> {
                    clearListener()
                    dismiss()
                }

                R.id.tv_ui_cancel -> {
                    clearListener()
                    dismiss()
                }
            }
        }
    }

    class IndexAdapter(data: ArrayList<QuesIndexBean>) :
        BaseQuickAdapter<QuesIndexBean, BaseViewHolder>(R.layout.item_question_index_layout, data) {

        /**
         * Receives the tapped question's index; null means taps do nothing.
         */
        private var listener: ValueListener? = null
        /**
         * Defaults to 0, so the first cell counts as selected until setSelectedPosition is called.
         */
        private var selectedPosition: Int = 0
        /**
         * Chooses between the two palettes below; the builder sets it from night mode.
         */
        private var answerMode: Boolean = false

        override fun convert(holder: BaseViewHolder, item: QuesIndexBean) {
            val textView = holder.getView<RoundTextView>(R.id.roundTextView)
            // Colors apply only when the item's index matches its adapter position; otherwise the
            // cell keeps the colors it already had.
            if (item.index == holder.adapterPosition) {
                // Each branch picks a fixed three-color set by palette, then selected or not, then
                // isDone, then isRight; any isDone other than "1" counts as not done.
                if (!answerMode) {
                    when (holder.adapterPosition) {
                        // Matches the stored selectedPosition; every other position takes the else
                        // branch.
                        selectedPosition -> {
                            when (item.isDone) {
                                "1" -> {
                                    when (item.isRight) {
                                        "1" -> {
                                            textView.setColors(
                                                Color.parseColor("#01C18D"),
                                                Color.parseColor("#01C18D"),
                                                Color.parseColor("#CCF3E8")
                                            )
                                        }

                                        else -> {
                                            textView.setColors(
                                                Color.parseColor("#FF4D53"),
                                                Color.parseColor("#FF4D53"),
                                                Color.parseColor("#FFDBDC")
                                            )
                                        }
                                    }

                                }

                                else -> {
                                    textView.setColors(
                                        Color.parseColor("#BFBFBF"),
                                        Color.parseColor("#5C6066"),
                                        Color.parseColor("#338A9099")
                                    )
                                }
                            }
                        }

                        else -> {
                            when (item.isDone) {
                                "1" -> {
                                    when (item.isRight) {
                                        "1" -> {
                                            textView.setColors(
                                                Color.parseColor("#FFFFFF"),
                                                Color.parseColor("#01C18D"),
                                                Color.parseColor("#3301C18D")
                                            )
                                        }

                                        else -> {
                                            textView.setColors(
                                                Color.parseColor("#FFFFFF"),
                                                Color.parseColor("#FF4D53"),
                                                Color.parseColor("#33FF4D53")
                                            )
                                        }
                                    }
                                }

                                else -> {
                                    textView.setColors(
                                        Color.parseColor("#BFBFBF"),
                                        Color.parseColor("#5C6066"),
                                        Color.parseColor("#FFFFFF")
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // Same decision tree as above, using the alternate palette's colors.
                    when (holder.adapterPosition) {
                        selectedPosition -> {
                            when (item.isDone) {
                                "1" -> {
                                    when (item.isRight) {
                                        "1" -> {
                                            textView.setColors(
                                                Color.parseColor("#C1E6DB"),
                                                Color.parseColor("#4EB79A"),
                                                Color.parseColor("#C1E6DB")
                                            )
                                        }

                                        else -> {
                                            textView.setColors(
                                                Color.parseColor("#E6C5C6"),
                                                Color.parseColor("#E65055"),
                                                Color.parseColor("#E6C5C6")
                                            )
                                        }
                                    }

                                }

                                else -> {
                                    textView.setColors(
                                        Color.parseColor("#B3B3B3"),
                                        Color.parseColor("#B3B3B3"),
                                        Color.parseColor("#338A9099")
                                    )
                                }
                            }
                        }

                        else -> {
                            when (item.isDone) {
                                "1" -> {
                                    when (item.isRight) {
                                        "1" -> {
                                            textView.setColors(
                                                Color.parseColor("#00000000"),
                                                Color.parseColor("#01C18D"),
                                                Color.parseColor("#3301C18D")
                                            )
                                        }

                                        else -> {
                                            textView.setColors(
                                                Color.parseColor("#00000000"),
                                                Color.parseColor("#FF4D53"),
                                                Color.parseColor("#33FF4D53")
                                            )

                                        }
                                    }
                                }

                                else -> {
                                    textView.setColors(
                                        Color.parseColor("#B3B3B3"),
                                        Color.parseColor("#B3B3B3"),
                                        Color.parseColor("#00000000")
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Cells show one-based numbers, so index 0 shows "1".
            textView.text = "${item.index + 1}"
            textView.setOnClickListener {

                // Reports the zero-based question index, not the displayed number.
                listener?.onValueChanged(item.index)
            }

            when (item.isDone) {
                "1" -> {

                }

                else -> {

                }
            }
        }

        fun setAnswerMode(answerMode: Boolean) {
            this.answerMode = answerMode
        }

        /**
         * Only stores the value, with no refresh call here; cells pick it up when they are next
         * bound.
         */
        fun setSelectedPosition(currentIndex: Int) {
            selectedPosition = currentIndex
        }

        fun setListener(listener: ValueListener?) {
            this.listener = listener
        }
    }

}
