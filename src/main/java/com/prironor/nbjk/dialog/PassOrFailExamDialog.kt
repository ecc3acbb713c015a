/*
 * Shows an exam result dialog with a pass or fail headline, a mood image and a count of wrong
 * answers. setResult fills every view, coloring the verdict and the number with foreground spans.
 * The continue and submit buttons each notify an optional ResultListener and then dismiss the
 * dialog.
 */
package com.prironor.nbjk.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.utils.AppUtils

class PassOrFailExamDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        val wrongNumberView: AppCompatTextView
        val resultInfoView2: AppCompatTextView
        val resultInfoView1: AppCompatTextView
        val moodImageView: AppCompatImageView
        val continueButton: AppCompatButton
        val submitButton: AppCompatButton

        /**
         * Stays null unless setListener is called; the buttons still dismiss without it.
         */
        private var listener: ResultListener? = null

        init {
            setContentView(R.layout.dialog_result_layout)
            wrongNumberView = findViewById(R.id.wrongNumberTv)
            resultInfoView2 = findViewById(R.id.resultInfo2)
            resultInfoView1 = findViewById(R.id.resultInfo1)
            moodImageView = findViewById(R.id.resultMoodIv)
            continueButton = findViewById(R.id.continueExamBt)
            submitButton = findViewById(R.id.submitExamBt)

            // Continue maps to onCancel, and submit below maps to onConfirm; in both, the callback
            // runs before dismissal.
            continueButton.setOnClickListener {
                if (listener != null) {
                    listener!!.onCancel()
                }
                dismiss()
            }

            submitButton.setOnClickListener {

                if (listener != null) {
                    listener!!.onConfirm()
                }
                dismiss()
            }
        }

        /**
         * Colors from index 4 to the end, so in the six-character pass text indices 4–5 take the
         * color, and in the seven-character fail text indices 4–6 do.
         */
        fun setResultMessage(message: String, colorId: Int) {
            val span = SpannableString(message)
            span.setSpan(
                ForegroundColorSpan(AppUtils.getColor2(colorId)),
                4,
                message.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            resultInfoView1.text = span
        }

        fun setListener(listen: ResultListener): Builder {
            this.listener = listen
            return this
        }


        /**
         * Returns the builder for chaining, unlike setResultMessage, which returns nothing.
         */
        fun setResult(isPass: Boolean, wrongNumber: Int): Builder {
            if (isPass) {
                resultInfoView2.text = "恭喜您"
                setResultMessage("您的成绩合格", R.color.app_green)
                moodImageView.setBackgroundResource(R.drawable.happy_mood_icon)
            } else {
                resultInfoView2.text = "很遗憾"
                setResultMessage("您的成绩不及格", R.color.app_red)
                moodImageView.setBackgroundResource(R.drawable.cry_mood_icon)
            }

            val number = "当前已答错 $wrongNumber 题"
            val span = SpannableString(number)

            // The digits start after five characters and a space, at index 6, and the span stops
            // before the final character; with 12 wrong, the ten-character text colors indices
            // 6–8, the "12" and the space after it.
            span.setSpan(
                ForegroundColorSpan(AppUtils.getColor2(R.color.app_red)),
                6,
                number.length - 1,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            wrongNumberView.text = span
            return this
        }

        interface ResultListener {
            fun onConfirm()
            fun onCancel()
        }
    }
}
