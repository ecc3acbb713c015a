/*
 * Checks for an app update and downloads the new APK, reporting each outcome through live data.
 * checkAppVersion fetches a list of VersionBean from the update dictionary endpoint through
 * request and posts it to versionLiveData. downloadApk starts an RxHttp download whose progress,
 * success and failure callbacks feed progressLiveData and statusLiveData. cancelDownload stops the
 * subscription that the latest downloadApk call stored in disposable.
 */
package com.prironor.nbjk.ui.viewmodel

import com.prironor.nbjk.common.SingleLiveData
import com.prironor.nbjk.model.bean.VersionBean
import com.prironor.nbjk.network.ApiUrls
import com.prironor.nbjk.network.HttpDataResponseParser
import com.prironor.nbjk.ui.base.EventLiveData
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.RxHttp
import rxhttp.toAwait
import rxhttp.wrapper.entity.Progress

class AppUpdateViewModel: BaseViewModel() {
    /**
     * Subscription of the most recent download, kept so cancelDownload can stop it; null before
     * the first download and after cancelling.
     */
    var disposable : Disposable? = null

    var versionLiveData = EventLiveData<List<VersionBean>>()

    var progressLiveData = SingleLiveData<Int>()

    /**
     * Carries "1" when a download finishes and "2" when it fails.
     */
    var statusLiveData = SingleLiveData<String>()

    /**
     * 下载监听
     */
    private fun onDownloadProgress(progress: Progress) {
        // Runs on the main thread because asDownload gets the main-thread scheduler, which setting
        // a LiveData value requires.
        progressLiveData.value = progress.progress
    }

    /**
     * 下载成功回调
     * @param path String
     */
    private fun onDownloadSuccess(path: String) {
        // The saved file path is not forwarded; observers only learn that the download finished.
        statusLiveData.value = "1"
    }

    /**
     * 下载失败回调
     * @param error Throwable
     */
    private fun onDownloadError(error : Throwable) {
        statusLiveData.value = "2"
    }


    fun checkAppVersion() {
        request({
            val url = ApiUrls.adminOpenSystemUrl("dict/data/type/android_update")
            // typeOf(...).javaType keeps the List element type, so the parser can build
            // VersionBean items and not raw maps.
            val versionList = RxHttp.get(url)
                .toAwait(HttpDataResponseParser<List<VersionBean>>(typeOf<List<VersionBean>>().javaType))
                .await()
            versionLiveData.value = versionList
        },{

        },true,true,"正在检测更新…")
    }

    fun downloadApk(url:String,downloadFilePath: String) {
        disposable = RxHttp.get(url)
            .asDownload(downloadFilePath, AndroidSchedulers.mainThread(), {
                onDownloadProgress(it)
            })
            .subscribe({
                onDownloadSuccess(it)
            },{
                onDownloadError(it)
            })
    }
    
    

    fun cancelDownload() {
        // Only a live subscription is disposed; the reference is then cleared either way.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        disposable = null
    }
}
