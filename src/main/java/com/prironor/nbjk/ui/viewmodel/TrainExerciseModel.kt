/*
 * Holds the data-bound fields of an exercise page and downloads files with RxJava, then reports
 * the saved path through downloadResult. Every download subscription is added to one
 * CompositeDisposable, which onCleared disposes. This stops any transfer still running when the
 * ViewModel is cleared.
 */
package com.prironor.nbjk.ui.viewmodel

import com.prironor.nbjk.common.SingleLiveData
import com.prironor.nbjk.databinding.BooleanObservableField
import com.prironor.nbjk.databinding.StringObservableField
import com.prironor.nbjk.utils.CarTypeUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import rxhttp.RxHttp
import rxhttp.wrapper.entity.Progress

class TrainExerciseModel : ViewPagerModel() {

    /**
     * After this is disposed, RxJava disposes anything added to it at once, so a downloadFile call
     * made after onCleared never runs.
     */
    private val subscriptions = CompositeDisposable()

    val title: StringObservableField = StringObservableField()
    val content: StringObservableField = StringObservableField()
    val hint: StringObservableField = StringObservableField()
    val result: StringObservableField = StringObservableField()

    val loading: BooleanObservableField = BooleanObservableField()

    val showRetry: BooleanObservableField = BooleanObservableField()

    val showProgress: BooleanObservableField = BooleanObservableField()
    val finished: BooleanObservableField = BooleanObservableField()

    val message: StringObservableField = StringObservableField()
    val downloadResult: SingleLiveData<String> = SingleLiveData<String>()

    // Maps the selected car type to its subject code
    val subjectCode: String
        get() {
            // Values 1 to 4 select xc, kc, hc or mtc, and any other value falls back to xc, the
            // same as 1.
            return when (CarTypeUtils.carType5) {
                "1" -> "xc"
                "2" -> "kc"
                "3"-> "hc"
                "4"-> "mtc"
                else -> "xc"
            }
        }

    fun downloadFile(url: String, downloadFilePath: String) {
        //下载
        subscriptions.add(RxHttp.get(url)
            .asDownload(downloadFilePath, AndroidSchedulers.mainThread()) {
                onProgress(it)
            }
            .subscribe({
                onDownloadSuccess(downloadFilePath, it)
            }, {
                onError(it)
            }))
    }

    override fun onCleared() {
        // Disposing before super.onCleared cancels pending downloads, so none of them can post to
        // downloadResult once the ViewModel is gone.
        subscriptions.dispose()
        super.onCleared()
    }

    private fun onDownloadSuccess(downloadFilePath: String, it: String?) {
        // Publishes the path given to downloadFile and ignores the value the download emitted.
        downloadResult.value = downloadFilePath
    }

    companion object{
        private fun onProgress(progress: Progress) {

        }

        private fun onError(it: Throwable?) {

        }
    }
}
