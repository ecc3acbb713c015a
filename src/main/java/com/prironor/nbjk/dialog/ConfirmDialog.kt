/*
 * Builds a message-only dialog from the message_dialog layout, with its cancel and confirm buttons
 * handled in onClick. Callers set a message and, optionally, a DialogLifecycleListener before
 * calling create. Each button closes the dialog through dismissIfAutoDismiss and clears the
 * listener once it has been called.
 */
package com.prironor.nbjk.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import com.money.NiuBiJiaKao.R

class ConfirmDialog {

    class Builder(context: Context?) :
        UIDialog.Builder<Builder>(context) {

        private val messageView: TextView

        private var listener: DialogLifecycleListener? = null

        init {
            setContentLayout(R.layout.message_dialog)

            messageView = findViewById(R.id.tv_message_message)
        }

        fun setListener(l: DialogLifecycleListener?): Builder {
            listener = l
            return this
        }

        fun setMessage(msg: CharSequence?): Builder {
            messageView.text = msg
            return this
        }

        override fun create(): BaseDialog {
            // create refuses to build while the message view is empty, so setMessage with
            // non-empty text must come first. A null message leaves the text empty and fails the
            // same way.
            if (messageView.text.toString() == "") {
                throw IllegalArgumentException("Dialog message not null")
            }
            return super.create()
        }

        override fun onClick(v: View) {
            when (v.id) {
               R.id.tv_ui_cancel -> {
                    dismissIfAutoDismiss()
                    listener?.onShow(dialog)
                    listener = null
                }
                R.id.tv_ui_confirm -> {
                    // With no listener set, confirm only dismisses the dialog.
                    if (listener != null) {
                        listener?.onDismiss(dialog)
                        dismissIfAutoDismiss()
                        listener = null
                    } else {
                        dismissIfAutoDismiss()
                    }
                }

                else -> {}
            }
        }
    }
}
