/*
 * Shows a non-cancelable bottom dialog that announces an app update and drives a download through
 * a DownloadCallback. Tapping update switches the dialog to its downloading view and asks the
 * callback to start, and the caller then pushes progress through setProgress. Closing dismisses
 * the dialog, cancels any download and drops the callback.
 */
package com.prironor.nbjk.dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.common.ClickThrottle
import com.prironor.nbjk.listener.DownloadCallback

class UpdateAppDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private val closeLayout by lazy { findViewById<LinearLayout>(R.id.tv_update_close) }
        private val progressBar by lazy { findViewById<ProgressBar>(R.id.pb_update_progress) }
        private val progressText by lazy { findViewById<TextView>(R.id.pb_update_progress_tv) }
        private val contentTv by lazy { findViewById<TextView>(R.id.update_content) }
        private val updateButton by lazy { findViewById<TextView>(R.id.tv_update_update) }
        private val titleTv by lazy { findViewById<TextView>(R.id.updateTitleTv) }

        private var downloadListener: DownloadCallback? = null
        private var progress: Int = 0

        init {
            setContentView(R.layout.dialog_update_layout)
            setAnimStyle(R.style.BottomAnimStyle)
            setCancelable(false)

            // Both views route to the onClick override below, which tells them apart by identity.
            setOnClickListener(
                updateButton,
                closeLayout
            )
        }

        fun dismissAndClear() {
            dismiss()
            downloadListener = null
        }

        /**
         * Only the exact string "1" hides the close button. INVISIBLE keeps its space in the
         * layout, and any other value shows the button.
         */
        fun setCloseVisible(isClose: String): Builder {
            if (isClose == "1") {
                // 不显示关闭按钮
                closeLayout.visibility = View.INVISIBLE
            } else {
                closeLayout.visibility = View.VISIBLE
            }
            return this
        }

        fun setUpdateContent(content: String): Builder {
            contentTv.text = content
            return this
        }

        fun setDownloadListener(listener: DownloadCallback?) {
            downloadListener = listener
        }

        /**
         * The value is passed through as is: the bar gets the raw number and the label adds a
         * percent sign, so 42 becomes "42%".
         */
        fun setProgress(value: Int) {
            progress = value
            progressBar.progress = progress
            progressText.text = "${progress}%"
        }

        fun setUpdateTitle(title: String): Builder {
            titleTv.text = title

            return this
        }

        override fun onClick(v: View) {
            // Returns early for any tap that ClickThrottle.isFastClickView flags, before either
            // branch runs.
            if (ClickThrottle.isFastClickView(v)) return
            when (v) {
                closeLayout -> {
                    dismiss()
                    if (downloadListener != null) {
                        downloadListener?.cancelDownload()
                    }
                    downloadListener = null
                }
                updateButton -> {
                    // Once downloading starts, the close button goes GONE, so the dialog can no
                    // longer be closed from here and stays open until the caller dismisses it, for
                    // example through dismissAndClear.
                    setCancelable(false)
                    closeLayout.visibility = View.GONE
                    progressBar.visibility = View.VISIBLE
                    progressText.visibility = View.VISIBLE
                    updateButton.text = "正在下载"
                    if (downloadListener != null) {
                        downloadListener?.onDownloaded("2")
                    }
                }
            }
        }
    }

}
