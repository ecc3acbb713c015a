/*
 * Loads a mock-exam question set for a vehicle type and subject from the admin open API and writes
 * it into the same question list that practice loading fills.
 */
package com.prironor.nbjk.ui.base.viewmodel

import com.prironor.nbjk.model.bean.Question
import com.prironor.nbjk.network.ApiUrls
import com.prironor.nbjk.network.HttpDataResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.RxHttp
import rxhttp.toAwait

/**
 * 获取考试模拟题目
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun BaseViewModel.loadSimulateQuestion(
    model: String,//车型
    subject: String,//科目
) {
    // Unlike the list endpoints, this response's data field is the list itself, so the data parser
    // returns it directly with no rows to unwrap.
    val result: List<Question> =
        RxHttp.get(ApiUrls.adminOpenApiUrl("question2/info/selectTestK14QuestionInfoList"))
            .add("model", model)
            .add("subject", subject)
            .toAwait(HttpDataResponseParser<List<Question>>(typeOf<List<Question>>().javaType))
            .await()
    questionList.value = result
}
