/*
 * Builds the exam-submission confirmation dialog: the layout shows the score, the time left and
 * the number of unanswered questions, and each value is set as text by its setter. Submit calls
 * the listener's onConfirm and continue calls onCancel. In both cases the callback runs before the
 * dialog is dismissed. With no listener set, either button only dismisses.
 */
package com.prironor.nbjk.dialog

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView

import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.utils.AppUtils

class ConfirmSubmitDialog {

    class Builder(context: Context) :
        BaseDialog.Builder<Builder>(context) {

        private var submitButton: AppCompatButton

        private var continueButton: AppCompatButton

        private var undoneQuestionText: AppCompatTextView

        private var leftTimeText: AppCompatTextView

        private var scoreText: AppCompatTextView

        private var listener: ConfirmSubmitListener? = null

        init {
            setContentLayout(R.layout.dialog_confirm_submit_layout)

            submitButton = findViewById(R.id.submitExamBt)
            continueButton = findViewById(R.id.continueExamBt)
            undoneQuestionText = findViewById(R.id.undoneQuestionContentTv)
            leftTimeText = findViewById(R.id.leftTimeContentTv)
            scoreText = findViewById(R.id.scoreContentTv)

            // Clicks are wired here rather than through onClick. The builder instance is passed
            // along so the handlers read whatever listener is set at click time.
            submitButton.setOnClickListener { onConfirmClick(this, it) }
            continueButton.setOnClickListener { onCancelClick(this, it) }
        }

        private fun onConfirmClick(builder: Builder, view: View) {
            builder.listener?.onConfirm()
            builder.getDialog()?.dismiss()
        }

        private fun onCancelClick(builder: Builder, view: View) {
            builder.listener?.onCancel()
            builder.getDialog()?.dismiss()
        }

        fun setListener(listen: ConfirmSubmitListener): Builder {
            this.listener = listen
            return this
        }

        /**
         * The score and undone count are shown as plain decimal numbers, for example 90 becomes
         * "90".
         */
        fun setScore(score: Int): Builder {
            scoreText.text = score.toString()
            return this
        }

        /**
         * The raw value is formatted by AppUtils.formatClock, so it must be in the unit that
         * helper expects.
         */
        fun setLeftTime(time: Int): Builder {
            leftTimeText.text = AppUtils.formatClock(time)
            return this
        }

        fun setUndoneCount(count: Int): Builder {
            undoneQuestionText.text = count.toString()
            return this
        }

        interface ConfirmSubmitListener {
            fun onCancel()
            fun onConfirm()
        }
    }
}
