/*
 * GETs a question list filtered by category, gs and subject and stores the response rows in
 * questionList.
 */
package com.prironor.nbjk.ui.base.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.prironor.nbjk.model.bean.Question
import com.prironor.nbjk.network.ApiUrls
import com.prironor.nbjk.network.HttpListResponseParser
import rxhttp.RxHttp
import rxhttp.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * subject is sent under the key kemu; questionList is cast to UnPeekLiveData for assignment, and
 * an exception from await leaves it unchanged.
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun BaseViewModel.loadMiQuestionInfoList(category: String, gs: String, subject: String) {
    (this.questionList as UnPeekLiveData<List<Question>>).value = RxHttp.get(ApiUrls.prodStudentUrl("question2/info/selectMiQuestionInfoList"))
        .add("category", category)
        .add("gs", gs)
        .add("kemu", subject)
        .toAwait(HttpListResponseParser<List<Question>>(typeOf<List<Question>>().javaType))
        .await().rows
}
