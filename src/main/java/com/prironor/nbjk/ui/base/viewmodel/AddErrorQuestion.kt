/*
 * Adds one question to the server's wrong-question list and returns the reply, parsed as a String.
 */
package com.prironor.nbjk.ui.base.viewmodel

import com.prironor.nbjk.network.ApiUrls
import com.prironor.nbjk.network.HttpDataResponseParser
import rxhttp.RxHttp
import rxhttp.toAwait

/**
 * The subject argument is sent under the key km, and the call suspends until await returns or
 * throws.
 */
suspend fun addErrorQuestionRequest(questionId: String, carType: String, subject: String): String = RxHttp.postJson(ApiUrls.prodStudentUrl("question/wrong"))
    .add("questionId", questionId)
    .add("carType", carType)
    .add("km", subject)
    .toAwait(HttpDataResponseParser<String>(String::class.java))
    .await()
