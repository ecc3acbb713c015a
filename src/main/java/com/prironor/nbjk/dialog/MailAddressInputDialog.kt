/*
 * Builds an email-entry dialog with a text field, a close icon and a confirm button, with all
 * clicks routed to onClick. The builder registers itself as its own dialog callback and opens the
 * soft keyboard half a second after the dialog is shown. Confirm passes the typed text to the
 * TextInputListener only when it is non-empty, and close reports onCancel. Both dismiss the dialog
 * and then clear the listener.
 */
package com.prironor.nbjk.dialog

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.widget.AppCompatImageView

import com.hjq.toast.ToastUtils
import com.money.NiuBiJiaKao.R

class MailAddressInputDialog {

    class Builder(context: Context?) :
        BaseDialog.Builder<Builder>(context), BaseDialog.DialogCallback {

        private val inputEdit: EditText
        private val closeButton: AppCompatImageView
        private val confirmButton: Button

        private var listener: TextInputListener? = null

        init {
            setContentLayout(R.layout.dialog_mail_input_layout)
            inputEdit = findViewById(R.id.tv_input_message)
            closeButton = findViewById(R.id.closeDialogIv)
            confirmButton = findViewById(R.id.confirmDialogBt)
            closeButton.setOnClickListener(this)
            confirmButton.setOnClickListener(this)
            addCallback(this)
        }

        private fun showInputKeyboard(builder: Builder) {
            val systemService = getSystemService(InputMethodManager::class.java)
            systemService.showSoftInput(inputEdit, 0)
        }

        fun setListener(t: TextInputListener?): Builder {
            listener = t
            return this
        }

        override fun onShow(dialog: BaseDialog) {
            // The 500 ms delay gives the window time to take focus, because a keyboard request
            // made before the field is focused may be ignored.
            postDelayed({ showInputKeyboard(this) }, 500)
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.closeDialogIv -> {
                    dismiss()
                    listener?.onCancel(dialog)
                    listener = null
                }
                R.id.confirmDialogBt -> {
                    val mailAddress = inputEdit.text.toString()
                    // Only an empty field is rejected: a toast appears and the dialog stays open,
                    // while a field holding only spaces passes.
                    if (mailAddress.isEmpty()) {
                        ToastUtils.show("请输入邮箱地址")
                        return
                    }
                    dismiss()
                    // The text is read from the field a second time here, and it still holds the
                    // same value as mailAddress.
                    listener?.onConfirm(dialog, inputEdit.text.toString())
                    listener = null
                }
                else -> {}
            }
        }
    }
}
