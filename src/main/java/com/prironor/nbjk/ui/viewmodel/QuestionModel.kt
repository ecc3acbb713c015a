/*
 * Backs a data-bound question screen with observable text and flag fields, plus a file download
 * exposed as a Flow. This class never sets the flags itself; callers change them, and the
 * visibility value is worked out again from two of them whenever either one changes.
 */
package com.prironor.nbjk.ui.viewmodel

import android.view.View
import androidx.databinding.ObservableInt

import com.prironor.nbjk.common.SingleLiveData
import com.prironor.nbjk.databinding.BooleanObservableField
import com.prironor.nbjk.databinding.StringObservableField
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.Flow

import rxhttp.RxHttp
import rxhttp.toFlow

class QuestionModel : BaseViewModel() {

    val title: StringObservableField = StringObservableField()
    val tip: StringObservableField = StringObservableField()
    val content: StringObservableField = StringObservableField()
    val showButton: BooleanObservableField = BooleanObservableField()
    val hint: StringObservableField = StringObservableField()

    val downloading: BooleanObservableField = BooleanObservableField()
    val showProgress: BooleanObservableField = BooleanObservableField()

    val downloaded: BooleanObservableField = BooleanObservableField()

    val paused: BooleanObservableField = BooleanObservableField()
    val failed: BooleanObservableField = BooleanObservableField()
    val showRetry: BooleanObservableField = BooleanObservableField()

    // Visible only while both downloading and downloaded are set
    val visibility: ObservableInt = object : ObservableInt(downloading, downloaded) {
        // Passing downloading and downloaded to the ObservableInt constructor makes them
        // dependencies, so binding observers are told when either flag changes and then call this
        // getter again.
        override fun get(): Int {
            return if (downloading.get() && downloaded.get()) View.VISIBLE else View.GONE
        }
    }
    val downloadResult: SingleLiveData<String> = SingleLiveData<String>()

    fun downloadFile(url: String, downloadFilePath: String, ): Flow<String> {      // 异步请求数据并下载
        // Nothing is requested until the caller collects the returned Flow, so the collecting
        // scope owns the download and cancelling it stops the transfer.
        return RxHttp.get(url).toFlow(downloadFilePath, true)
    }
}
