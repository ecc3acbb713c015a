/*
 * Runs a question-bank download dialog through three views: ready (start button shown),
 * downloading (progress row shown) and finished (success icon shown). The caller picks ready or
 * finished with showDownloadReady or showDownloadFinished and feeds progress through setProgress.
 * A start tap outside the finished view switches to the downloading view and calls
 * onDownloaded("1") on the DownloadCallback. The downloadFinished flag decides what the start
 * button does, and the close icon dismisses the dialog, cancels the download and drops the
 * callback.
 */
package com.prironor.nbjk.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.common.ClickThrottle
import com.prironor.nbjk.listener.DownloadCallback

class UpdateQuesDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private val closeIcon by lazy { findViewById<AppCompatImageView>(R.id.closeDialog) }
        private val progressBar by lazy { findViewById<ProgressBar>(R.id.pb_update_progress) }
        private val versionTv by lazy { findViewById<AppCompatTextView>(R.id.title2Tv) }
        private val progressText by lazy { findViewById<TextView>(R.id.pb_update_progress_tv) }
        private val startButton by lazy { findViewById<Button>(R.id.startDownloadBt) }
        private val titleTv by lazy { findViewById<TextView>(R.id.updateTitleTv) }
        private val progressLayout by lazy { findViewById<LinearLayoutCompat>(R.id.progressLi) }
        private val successIcon by lazy { findViewById<AppCompatImageView>(R.id.downloadSuccessIv) }
        private val downloadingTv by lazy { findViewById<AppCompatTextView>(R.id.downloadingTv) }

        private var downloadListener: DownloadCallback? = null
        private var progress: Int = 0
        /**
         * Only showDownloadFinished sets this flag and nothing here clears it, so once it is true
         * the start button acts as a close button.
         */
        private var downloadFinished = false

        init {
            setContentView(R.layout.dialog_update_ques_layout)
            setAnimStyle(R.style.BottomAnimStyle)
            setCancelable(false)

            setOnClickListener(
                closeIcon,
                startButton
            )
        }

        /**
         * Marks completion: the start button gets new text, and through downloadFinished its next
         * tap closes the dialog instead of downloading.
         */
        fun showDownloadFinished() {
            setDialogTitle("题库下载完成")
            startButton.visibility = View.VISIBLE
            startButton.text = "完成"
            downloadingTv.visibility = View.GONE
            progressLayout.visibility = View.GONE
            successIcon.visibility = View.VISIBLE
            downloadFinished = true
        }

        /**
         * Hides the progress row and success icon and shows the start button, ready for a download
         * to be requested.
         */
        fun showDownloadReady() {
            setDialogTitle("题库下载")
            startButton.visibility = View.VISIBLE
            startButton.text = "立即更新"
            downloadingTv.visibility = View.GONE
            progressLayout.visibility = View.GONE
            successIcon.visibility = View.GONE
        }

        fun setDownloadListener(listener: DownloadCallback?) {
            downloadListener = listener
        }

        /**
         * The value goes to the bar as is and is printed with a percent sign, so 7 shows "7%".
         */
        fun setProgress(value: Int) {
            progress = value
            progressBar.progress = progress
            progressText.text = "${progress}%"
        }

        fun setQuesVersion(quesVersion: String): Builder {
            versionTv.text = quesVersion

            return this
        }

        fun setDialogTitle(title: String): Builder {
            titleTv.text = title

            return this
        }

        override fun onClick(v: View) {
            if (ClickThrottle.isFastClickView(v)) return
            when (v) {
                closeIcon -> {
                    dismiss()
                    if (downloadListener != null) {
                        downloadListener?.cancelDownload()
                    }
                    downloadListener = null
                }
                startButton -> {
                    // After completion the start button closes the dialog the same way the close
                    // icon does, including the call to cancelDownload on the callback.
                    if (this.downloadFinished) {
                        dismiss()
                        if (downloadListener != null) {
                            downloadListener?.cancelDownload()
                        }
                        downloadListener = null
                    } else {
                        // Hides the start button so a download cannot be requested from it again,
                        // then asks the callback to begin.
                        setDialogTitle("题库下载中")
                        startButton.visibility = View.GONE
                        downloadingTv.visibility = View.VISIBLE
                        progressLayout.visibility = View.VISIBLE
                        successIcon.visibility = View.GONE
                        if (downloadListener != null) {
                            downloadListener?.onDownloaded("1")
                        }
                    }
                }
            }
        }
    }

}
