/*
 * Builds a two-button prompt from dialog_look_ad_course_layout and reports the user's choice to an
 * optional ConfirmCallback. Both buttons call the listener first and then dismiss, so with no
 * listener set each button only closes the dialog.
 */
package com.prironor.nbjk.dialog

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatButton

import com.money.NiuBiJiaKao.R

class LookCourseAdDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private var lookAdButton: AppCompatButton

        private var cancelAdButton: AppCompatButton

        private var listener: ConfirmCallback? = null

        init {
            setContentLayout(R.layout.dialog_look_ad_course_layout)

            lookAdButton = findViewById(R.id.lookAdBt)
            cancelAdButton = findViewById(R.id.cancelAdBt)

            // The builder is passed to the handlers so they read the listener set at click time,
            // not the one present at construction.
            lookAdButton.setOnClickListener { onLookAdClick(this, it) }
            cancelAdButton.setOnClickListener { onCancelAdClick(this, it) }
        }

        private fun onLookAdClick(builder: Builder, view: View) {
            builder.listener?.onConfirm()
            builder.getDialog()?.dismiss()
        }

        private fun onCancelAdClick(builder: Builder, view: View) {
            builder.listener?.onCancel()
            builder.getDialog()?.dismiss()
        }

        fun setListener(listener: ConfirmCallback): Builder {
            this.listener = listener
            return this
        }
    }
}
