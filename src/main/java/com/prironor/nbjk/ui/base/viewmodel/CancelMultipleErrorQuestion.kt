/*
 * Deletes a wrong-question entry with a JSON DELETE and returns the parsed String reply.
 */
package com.prironor.nbjk.ui.base.viewmodel

import com.prironor.nbjk.network.ApiUrls
import com.prironor.nbjk.network.HttpDataResponseParser
import rxhttp.RxHttp
import rxhttp.toAwait

/**
 * questionId fills both the path and the ids body field.
 */
suspend fun cancelMultipleErrorQuestionRequest(questionId: String): String = RxHttp.deleteJson(ApiUrls.prodStudentUrl("question/wrong/$questionId"))
    .add("ids", questionId)
    .toAwait(HttpDataResponseParser<String>(String::class.java))
    .await()
