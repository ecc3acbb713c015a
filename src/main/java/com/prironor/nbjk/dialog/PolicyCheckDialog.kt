/*
 * Shows a policy consent dialog with accept and deny buttons and a policy text that AppUtils sets
 * up. Both buttons route to onClick, which reports the choice to an ItemSelectListener as a
 * number.
 */
package com.prironor.nbjk.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.utils.AppUtils

class PolicyCheckDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private var listener: ItemSelectListener? = null
        val infoTextView: TextView

        val agreementText =
            "点击查看完整的《隐私政策》和《用户服务协议》"

        init {
            setContentView(R.layout.dialog_policycheck_layout)
            val acceptButton: Button = findViewById(R.id.onAcceptBt)
            val deniedButton: Button = findViewById(R.id.onDeniedBt)
            infoTextView = findViewById(R.id.infoText)
            acceptButton.setOnClickListener(this)
            deniedButton.setOnClickListener(this)
            AppUtils.setPolicyText(context, agreementText, infoTextView)

        }

        fun setListener(listener: ItemSelectListener): Builder {
            this.listener = listener
            return this
        }


        /**
         * Accept reports 1 and deny reports 2, and then the listener is dropped, so only the first
         * choice is delivered. Nothing here dismisses the dialog.
         */
        override fun onClick(v: View) {
            when (v.id) {
                R.id.onAcceptBt -> {
                    if (listener != null) {
                        listener!!.onItemSelected(1)
                        listener = null
                    }
                }
                R.id.onDeniedBt -> {
                    if (listener != null) {
                        listener!!.onItemSelected(2)
                        listener = null
                    }
                }
                else -> {
                }
            }
        }
    }
}
