/*
 * Builds the account-deletion confirmation dialog: a warning text with two phrases in red, a close
 * icon, a cancel button, and a confirm button that stays disabled while a countdown runs. The
 * countdown starts in init, so it runs from the moment the builder is created rather than from
 * when the dialog is shown, and it updates the confirm label on each tick. All three controls end
 * in cancelAndDismiss, which stops the countdown, dismisses the dialog and drops the Clearable
 * listener. Only confirm calls clear first.
 */
package com.prironor.nbjk.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.money.NiuBiJiaKao.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.prironor.nbjk.ext.countDownCoroutines
import com.prironor.nbjk.utils.AppUtils

import kotlinx.coroutines.Job

class LogOffDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        /**
         * The span offsets below come from the lengths of the following strings, so each of them
         * must stay a prefix of tipText.
         */
        private val tipText = "注销账号将会永久删除当前用户所有数据，VIP用户的VIP权益也将失效，请谨慎操作！"
        private val warningPrefix = "注销账号将会"
        private val warningTitle = "注销账号将会永久删除"
        private val warningMiddle = "注销账号将会永久删除当前用户所有数据，"
        private val warningFull = "注销账号将会永久删除当前用户所有数据，VIP用户的VIP权益也将失效"

        private val infoText: AppCompatTextView

        private val closeButton: AppCompatButton

        private val confirmButton: AppCompatButton

        private var listener: Clearable? = null

        private var countDownJob: Job? = null

        /**
         * Holds the seconds left as last reported by a tick. Its starting value, 10, is the total
         * handed to the countdown.
         */
        private var countdown: Int = 10

        init {
            setGravity(Gravity.CENTER)
            setAnimStyle(R.style.IOSAnimStyle)
            setWidth((QMUIDisplayHelper.getScreenWidth(context) * 0.8).toInt())
            setContentLayout(R.layout.dialog_logoff_layout)

            infoText = findViewById(R.id.infoText)
            closeButton = findViewById(R.id.closeBt)
            confirmButton = findViewById(R.id.confirmBt)

            // Highlight the two key warning phrases in red
            val warningInfo = SpannableString(tipText)
            val warningTitleColor =  ForegroundColorSpan(AppUtils.getColor2(R.color.app_red))
            val warningMiddleColor =  ForegroundColorSpan(AppUtils.getColor2(R.color.app_red))

            // Colours characters 6 to 10, the lengths of warningPrefix and warningTitle, which is
            // the phrase 永久删除.
            warningInfo.setSpan(warningTitleColor, warningPrefix.length, warningTitle.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            // Colours characters 19 to 34, the lengths of warningMiddle and warningFull, which is
            // the phrase VIP用户的VIP权益也将失效.
            warningInfo.setSpan(warningMiddleColor, warningMiddle.length, warningFull.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

            infoText.text = warningInfo

            // Locked until the countdown, started during building, reaches 0.
            confirmButton.isEnabled = false
            startTimer()

            findViewById<AppCompatImageView>(R.id.closeDialogIv).setOnClickListener {
                onCloseClick(this, it)
            }

            closeButton.setOnClickListener { onCancelClick(this, it) }
            confirmButton.setOnClickListener { onClearClick(this, it) }
        }

        private fun onCloseClick(builder: Builder, view: View) {
            builder.cancelAndDismiss()
        }

        private fun onCancelClick(builder: Builder, view: View) {
            builder.cancelAndDismiss()
        }

        private fun onClearClick(builder: Builder, view: View) {
            builder.listener?.clear()
            builder.cancelAndDismiss()
        }

        fun setListener(l: Clearable): Builder {
            listener = l
            return this
        }

        /**
         * This is public, so callers can close the dialog the same way. Cancelling the job stops
         * further ticks from touching the button after dismissal.
         */
        fun cancelAndDismiss() {
            countDownJob?.cancel()
            dialog?.dismiss()
            listener = null
        }

        // Counts down on the confirm button, then enables it
        private fun startTimer() {
            countDownJob = countDownCoroutines(
                total = countdown,
                onTick = {
                    countdown = it
                    if (countdown > 0) {
                        confirmButton.text = "确认" + "   " + "(${countdown}s)"
                    } else {
                        countDownJob?.cancel()
                        countDownJob = null
                        confirmButton.isEnabled = true
                        confirmButton.text = "确认"
                    }
                },
                onFinish = {}
            )
        }
    }
}
