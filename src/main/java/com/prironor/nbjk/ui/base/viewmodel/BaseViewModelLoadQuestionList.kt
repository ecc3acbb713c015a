/*
 * Fetches practice questions filtered by vehicle type, subject, column and sort order, then
 * publishes them to the view model's question list; request or parse failures propagate out of
 * this suspend call.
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
 * 加载练习中的题目
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun BaseViewModel.loadQuestionList(
    carType: String,//车型
    subject: String,//科目
    columnId: String,//专栏
    sort: String,//显示顺序
) {
    // typeOf keeps the List<Question> type argument so the parser can build typed rows; the column
    // id is sent under the key columnAll.
    val result =
        RxHttp.get(ApiUrls.prodStudentUrl("question2/info/list"))
            .add("model", carType)
            .add("subject", subject)
            .add("columnAll", columnId)
            .add("sort", sort)
            .toAwait(HttpListResponseParser<List<Question>>(typeOf<List<Question>>().javaType))
            .await()
    // Only the rows of the list response are kept.
    questionList.value = result.rows
}
