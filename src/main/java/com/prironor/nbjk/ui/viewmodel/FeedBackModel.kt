/*
 * Sends user feedback and manages the files attached to it. uploadFile posts a picked Uri as a
 * form file and, on success, emits a FileBean that pairs the local Uri with the server's file id.
 * Any upload failure goes to errorLiveData. deleteFile removes an uploaded file by id, and
 * submitFeedBack posts the text, image ids, phone and type as JSON. Both return the server's
 * string result through their own live data.
 */
package com.prironor.nbjk.ui.viewmodel

import android.content.Context
import android.net.Uri
import com.prironor.nbjk.model.bean.FileBean
import com.prironor.nbjk.network.ApiUrls
import com.prironor.nbjk.network.HttpDataResponseParser
import com.prironor.nbjk.ui.base.EventLiveData
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.RxHttp
import rxhttp.toAwait
import rxhttp.wrapper.entity.Progress

class FeedBackModel : BaseViewModel() {
    val progressLiveData = EventLiveData<Progress>()
    val uploadLiveData = EventLiveData<FileBean>()
    val errorLiveData = EventLiveData<Throwable>()

    val flagLiveData = EventLiveData<Boolean>()

    val fileInfoLiveData = EventLiveData<String>()

    val feedBackLiveData = EventLiveData<String>()


    fun submitFeedBack(
        content: String,
        imgIds: String,
        phone: String,
        type: String,
    ) {
        request({
            // deviceType is always "2"; imgIds is passed through exactly as the caller built it.
            val feedback= RxHttp.postJson(ApiUrls.adminStudentUrl("feed/back"))
                .add("content", content)
                .add("deviceType", "2")
                .add("imgIds", imgIds)
                .add("phone", phone)
                .add("type", type)
                .toAwait(HttpDataResponseParser<String>(typeOf<String>().javaType))
                .await()
            feedBackLiveData.value = feedback
        },{

        },true,true)
    }

    fun deleteFile(id:String) {
        request({
            // The file id goes into the URL path of a DELETE form request.
            val fileInfo = RxHttp.deleteForm(ApiUrls.adminStudentUrl("file/info/$id"))
                .toAwait(HttpDataResponseParser<String>(typeOf<String>().javaType))
                .await()
            fileInfoLiveData.value = fileInfo
        },{

        },true,true,"删除中…")
    }


    fun uploadFile(context:Context,uri: Uri) {
        request({
            // The Uri is read through the context and sent under the part name "coverFiles",
            // tagged with the feedback business type.
            val fileId = RxHttp.postForm(ApiUrls.adminStudentUrl("file/info/fileUp"))
                .add("businessType","意见反馈")
                .addFile(context,"coverFiles",uri)
                .toAwait(HttpDataResponseParser<String>(typeOf<String>().javaType))
                .await()
            // Pairs the local Uri with the returned id so the screen can tie what it shows to the
            // server's file.
            val file = FileBean()
            file.fileUri = uri
            file.fileId = fileId
            uploadLiveData.value = file
        },{
            // Unlike the other requests here, an upload failure is passed on to observers.
            errorLiveData.value  = it
        })

    }


}
