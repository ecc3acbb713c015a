/*
 * Shows a titled message dialog on top of UIDialog's frame, styling its text and container for
 * night or day mode. The builder forwards the UI frame's cancel and confirm taps to an optional
 * DialogStateListener. A message must be set before create(), which throws on empty text.
 */
package com.prironor.nbjk.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.common.AppSettings

class MessageDialog {


    class Builder(context: Context?) : UIDialog.Builder<Builder>(context) {

        val messageView: TextView
        val titleView: TextView

        /**
         * Optional; it is nulled after the cancel path fires, so a cancel reaches it at most once.
         */
        private var listener: DialogStateListener? = null

        init {
            setContentLayout(R.layout.message_dialog)
            messageView = findViewById<TextView>(R.id.tv_message_message)
            titleView = findViewById<TextView>(R.id.title2)

            // AppSettings picks the palette once, at construction; a mode change later does not
            // restyle an already built dialog.
            if (AppSettings.isNightMode()) {
                messageView.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.nightTextColor
                    )
                )
                titleView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.nightTextColor
                    )
                )
                contentContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.nightQuestionBackground
                    )
                )
            } else {
                messageView.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.text_gray
                    )
                )
                titleView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorTextPrimary
                    )
                )
                contentContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        context, com.just.agentweb.R.color.white
                    )
                )
            }
        }

        fun setListener(listener: DialogStateListener?): Builder {
            this.listener = listener
            return this
        }

        fun setMessage(message: CharSequence?): Builder {
            messageView.text = message
            return this
        }

        /**
         * Creating with no message set, or with an empty one, throws instead of showing a blank
         * dialog.
         */
        override fun create(): BaseDialog {
            if ("" == messageView.text.toString()) {
                throw IllegalArgumentException("Dialog message not null")
            }
            return super.create()
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.tv_ui_cancel -> {
                    // Cancel closes only when the base auto-dismiss setting allows it, then calls
                    // onOpen and drops the listener so repeat taps report nothing.
                    dismissIfAutoDismiss()
                    if (listener != null) {
                        listener!!.onOpen(getDialog())
                        listener = null
                    }
                }
                R.id.tv_ui_confirm -> {
                    // With a listener the dialog stays open; otherwise it closes itself
                    if (listener != null) {
                        // Because the dialog is not dismissed on this path, the listener must
                        // close it itself.
                        listener!!.onClose(getDialog())
                    } else {
                        dismissIfAutoDismiss()
                        listener = null
                    }
                }
                else -> {}
            }
        }

    }
}
