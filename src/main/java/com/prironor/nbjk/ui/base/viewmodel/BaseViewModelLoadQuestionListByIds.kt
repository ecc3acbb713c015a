/*
 * Posts question ids as a JSON body to the student service and stores the returned questions in a
 * separate by-id list, leaving the main question list untouched.
 */
package com.prironor.nbjk.ui.base.viewmodel

import com.prironor.nbjk.model.bean.Question
import com.prironor.nbjk.network.HttpListResponseParser
import com.prironor.nbjk.network.ApiUrls
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.RxHttp
import rxhttp.toAwait

/**
 * 按id获取题目
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun BaseViewModel.loadQuestionListByIds(
    ids: String,//题目id
) {
    val result =
        RxHttp.postJson(ApiUrls.prodStudentUrl("question2/info/getQuestionInfoByIds"))
            .addAll(ids)
            .toAwait(HttpListResponseParser<List<Question>>(typeOf<List<Question>>().javaType))
            .await()
    // Each call replaces the previous by-id result.
    questionByIdsList.value = result.rows
}
