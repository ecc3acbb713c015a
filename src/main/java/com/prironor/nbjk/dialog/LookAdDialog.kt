/*
 * Builds a two-button prompt from dialog_look_ad_layout and forwards the user's choice to an
 * optional ConfirmListener. Cancel reports onCancel and then dismisses the dialog. The look-ad
 * button only reports onConfirm and leaves the dialog showing.
 */
package com.prironor.nbjk.dialog

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatButton

import com.money.NiuBiJiaKao.R

class LookAdDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private var lookAdButton: AppCompatButton

        private var cancelAdButton: AppCompatButton

        private var listener: ConfirmListener? = null

        init {
            setContentLayout(R.layout.dialog_look_ad_layout)

            lookAdButton = findViewById(R.id.lookAdBt)
            cancelAdButton = findViewById(R.id.cancelAdBt)

            lookAdButton.setOnClickListener { onLookAdClick(this, it) }
            cancelAdButton.setOnClickListener { onCancelAdClick(this, it) }
        }

        /**
         * Unlike cancel, this handler does not dismiss; with no listener set, the tap does
         * nothing.
         */
        private fun onLookAdClick(builder: Builder, view: View) {
            builder.listener?.onConfirm()
        }

        private fun onCancelAdClick(builder: Builder, view: View) {
            builder.listener?.onCancel()
            builder.getDialog()?.dismiss()
        }

        fun setListener(listener: ConfirmListener): Builder {
            this.listener = listener
            return this
        }
    }
}
