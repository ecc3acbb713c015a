/*
 * Fetches a list of learning materials, emails a chosen material to an address through the shared
 * request helper, and downloads a file with RxHttp behind a loading dialog. Results reach
 * observers through EventLiveData fields. The download subscription is kept so that dispose can
 * cancel it.
 */
package com.prironor.nbjk.ui.viewmodel

import com.prironor.nbjk.databinding.StringObservableField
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

class LearningModel : BaseViewModel() {
    /**
     * Set by downloadFile and cleared by dispose; a second download call replaces this reference.
     */
    var disposable: Disposable? = null
    val materialName = StringObservableField()
    val materialList = EventLiveData<List<VersionBean>>()
    val downloadResult = EventLiveData<String>()

    private fun onDownloadSuccess(s:String){
        loadingChange.dismissDialog.postValue(false)
        // The literal "1" marks success, while the error path stores the exception message
        // instead, which can be null.
        downloadResult.value = "1"
        dispose()
    }
    private fun onDownloadError(e:Throwable){
        loadingChange.dismissDialog.postValue(false)
        downloadResult.value = e.message
        dispose()
    }

    private fun onProgress(progress: Progress){
        //接收下载进度
    }

    fun downloadFile(url: String,downloadFilePath:String){
        loadingChange.showDialog.postValue("正在下载")
        // The scheduler argument delivers progress updates on the Android main thread.
        disposable = RxHttp.get(url)
            .asDownload(downloadFilePath, AndroidSchedulers.mainThread()) {
                onProgress(it)
            }
            .subscribe(
                { s-> onDownloadSuccess(s) },{e -> onDownloadError(e) })
    }



    /**
     * 获取学习资料
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun loadMaterials(){
        request({
            val json = ApiUrls.prodSystemUrl("dict/data/type/ctjk_pdf")
            val param = RxHttp.get(json)
            // The parser needs the full generic type, so typeOf(...).javaType keeps the List
            // element type that a plain class reference would erase.
            val parser = HttpDataResponseParser<List<VersionBean>>(
                    typeOf<List<VersionBean>>().javaType
            )

            val list = param.toAwait(parser).await()
            materialList.value = list
        }, {

        }, true, isShowToast = true, loadingMessage = "正在获取资料…")

    }

    /**
     *
     * 发送学习资料到指定邮箱
     * @param address 邮箱地址
     * @param dictCode 资料字典编码
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun sendMail(address:String,dictCode:String){
        request({
            val jsonString = ApiUrls.prodStudentUrl("email/info")
            val url = RxHttp.postJson(jsonString)

            // Each add call puts one field into the JSON body of the POST.
            val paramUrl = url.add("address", address).add("dictCode", dictCode)

            val string = paramUrl.toAwait(HttpDataResponseParser<String>(typeOf<String>().javaType)).await()
            resultMsg.value = string
        }, {

        }, true, isShowToast = true, loadingMessage = "发送资料到指定邮件中…")

    }


    fun dispose() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        // The reference is reset even when the subscription had already finished.
        disposable = null
    }
}
