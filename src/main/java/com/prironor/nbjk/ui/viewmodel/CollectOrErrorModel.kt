/*
 * Each public method builds one RxHttp call against an ApiUrls.prodStudentUrl path, awaits it
 * inside BaseViewModel.request and writes the parsed result to one EventLiveData field. Methods
 * come in wrong-list and collection pairs that share output fields, so paired calls made together
 * write the same field and the later write replaces the earlier value. Loads take km as a string
 * and convert it, while clears read CarTypeUtils.subjectType2 instead. Apart from those output
 * fields, the shown methods keep no state between calls.
 */
package com.prironor.nbjk.ui.viewmodel

import com.prironor.nbjk.databinding.BooleanObservableField
import com.prironor.nbjk.databinding.StringObservableField
import com.prironor.nbjk.model.bean.DealStateBean
import com.prironor.nbjk.model.bean.QuestionData
import com.prironor.nbjk.model.bean.UploadQuestionBean
import com.prironor.nbjk.network.ApiUrls
import com.prironor.nbjk.network.HttpDataResponseParser
import com.prironor.nbjk.network.HttpResponseParser
import com.prironor.nbjk.network.entity.PageListState
import com.prironor.nbjk.ui.base.EventLiveData
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel
import com.prironor.nbjk.utils.CarTypeUtils
import rxhttp.RxHttp
import rxhttp.toAwait

/**
 * Fetches, merges, backs up and clears the user's wrong-question and collected-question lists for
 * one subject (km). Results go to the LiveData fields below. Fetch and merge failures go to
 * errorMsg2.
 */
class CollectOrErrorModel : BaseViewModel() {
    var keyword = StringObservableField()
    var pageSize = 50
    var pageIndex = 1
    var loading = BooleanObservableField()

    //获取部分题目结果
    var questionList2 = EventLiveData<Array<UploadQuestionBean>>()
    var questionPage = EventLiveData<PageListState<QuestionData>>()
    var dealState = EventLiveData<DealStateBean>()
    var cleanState = EventLiveData<DealStateBean>()
    var combineResult = EventLiveData<String>()
    var errorMsg2 = EventLiveData<String>()
    /**
     * Both backup calls post here. Their error handlers are empty, so a failed backup never
     * reaches errorMsg2.
     */
    var bakResult = EventLiveData<String>()

    //错题本
    fun loadWrong(km: String, isLoading: Boolean) {
        // km is converted with toInt inside the request block, so a non-numeric km fails there and
        // not at the call site. isLoading is passed through unchanged as request's third argument.
        request({
            val data = RxHttp.get(ApiUrls.prodStudentUrl("question/wrong/wrongByUser"))
                    .addQuery("km", km.toInt())
                    .toAwait(HttpDataResponseParser<Array<UploadQuestionBean>>(Array<UploadQuestionBean>::class.java))
                    .await()
            // The wrong-list and collection fetches both set questionList2, so the observer must
            // know which one it asked for.
            questionList2.value = data

        }, { e ->
            errorMsg2.value = e.errorMsg

        }, isLoading)
    }

    //收藏夹
    fun loadCollect(km: String, isLoading: Boolean) {
        request({
            val data = RxHttp.get(ApiUrls.prodStudentUrl("question/collection/collectionByUser"))
                    .addQuery("km", km.toInt())
                    .toAwait(HttpDataResponseParser<Array<UploadQuestionBean>>(Array<UploadQuestionBean>::class.java))
                    .await()
            questionList2.value = data

        }, { e ->
            errorMsg2.value = e.errorMsg
        }, isLoading)

    }

    //合并本地题目到错题
    fun combineWrong(km: String, json: Array<UploadQuestionBean>) {
        // Posts the local array under the key "wrongs", whereas combineCollect uses "cols". Unlike
        // the loads, request's third argument is fixed at false here.
        request({
            val data = RxHttp.postJson(ApiUrls.prodStudentUrl("question/wrong/wrongs"))
                    .add("km", km.toInt())
                    .add("wrongs", json)
                    .toAwait(HttpDataResponseParser<String>(String::class.java))
                    .await()

            combineResult.value = data

        }, { e ->
            errorMsg2.value = e.errorMsg
        }, false)

    }

    //合并本地题目到收藏夹
    fun combineCollect(km: String, json: Array<UploadQuestionBean>) {
        // Same shape as combineWrong, with the collection path and the "cols" key. Both merge
        // methods post to combineResult.
        request({
            val data = RxHttp.postJson(ApiUrls.prodStudentUrl("question/collection/collections"))
                    .add("km", km.toInt())
                    .add("cols", json)
                    .toAwait(HttpDataResponseParser<String>(String::class.java))
                    .await()

            combineResult.value = data

        }, { e ->
            errorMsg2.value = e.errorMsg
        }, false)

    }

    //清除收藏夹
    fun cleanCollection() {
        // Clearing passes extra request arguments (true, true and a progress text). It parses with
        // HttpResponseParser rather than the HttpDataResponseParser the other calls use. Its error
        // handler is empty, so a failed clear posts nothing to errorMsg2 or cleanState.
        request({
            // The subject comes from CarTypeUtils.subjectType2, not from a caller argument.
            val data = RxHttp.deleteJson(ApiUrls.prodStudentUrl("question/collection/cancelAll"))
                    .add("km", CarTypeUtils.subjectType2)
                    .toAwait(HttpResponseParser<String>(String::class.java))
                    .await()
            // The tag "5" marks a cleared collection and cleanError uses "4", so a cleanState
            // observer can tell the two apart.
            cleanState.value = DealStateBean(data, "5")

        }, {
        }, true, true, "正在清空收藏题…")
    }

    //清除错题
    fun cleanError() {
        request({
            // Identical to cleanCollection except for the wrong-list path and the tag "4" below.
            val data = RxHttp.deleteJson(ApiUrls.prodStudentUrl("question/wrong/cancelAll"))
                    .add("km", CarTypeUtils.subjectType2)
                    .toAwait(HttpResponseParser<String>(String::class.java))
                    .await()
            cleanState.value = DealStateBean(data, "4")

        }, {
        }, true, true, "正在清空错题…")
    }

    //云端备份收藏题目
    fun backupCollect(km: String, json: Array<UploadQuestionBean>) {
        // Same request shape as combineCollect, but against the backup path and with request's
        // third argument set to true.
        request({
            val data = RxHttp.postJson(ApiUrls.prodStudentUrl("question/collection/bakCollections"))
                    .add("km", km.toInt())
                    .add("cols", json)
                    .toAwait(HttpDataResponseParser<String>(String::class.java))
                    .await()

            bakResult.value = data

        }, {
        }, true)

    }

    //云端备份错题
    fun backupWrong(km: String, json: Array<UploadQuestionBean>) {
        request({
            // Sends the array under "wrongs", matching the key combineWrong uses.
            val data = RxHttp.postJson(ApiUrls.prodStudentUrl("question/wrong/bakWrongs"))
                    .add("km", km.toInt())
                    .add("wrongs", json)
                    .toAwait(HttpDataResponseParser<String>(String::class.java))
                    .await()

            bakResult.value = data

        }, {
        }, true)

    }


}
