package com.prironor.nbjk.dialog

import android.app.Activity
import android.view.View

import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.listener.PageLoadListener

class InputNewDialog {

    /**
     * Built with a null Activity and a protected constructor.
     */
    class Builder protected constructor() :
        BaseDialog.Builder<Builder>(null as Activity?), BaseDialog.DialogCallback,
        PageLoadListener {

        private var listener: DialogEventListener? = null

        /**
         * Showing needs no action here.
         */
        override fun onShow(dialog: BaseDialog?) {}

        /**
         * Load start, page loaded and close each dismiss the dialog and clear the listener, so
         * only the first of them reaches it.
         */
        override fun onLoadStart() {
            dismiss()
            listener?.onTimeout()
            listener = null
        }

        override fun onPageLoaded(requestCode: Int, content: String) {
            dismiss()
            listener?.onAction(requestCode, dialog, content)
            listener = null
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.closeDialogIv -> {
                    dismiss()
                    listener?.onShow(dialog)
                    listener = null
                }
                else -> {}
            }
        }
    }
}
