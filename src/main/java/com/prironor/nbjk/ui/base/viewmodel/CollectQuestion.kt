/*
 * Adds a question to the collection by posting JSON and returns the parsed reply.
 */
package com.prironor.nbjk.ui.base.viewmodel

import com.prironor.nbjk.network.ApiUrls
import com.prironor.nbjk.network.HttpDataResponseParser
import rxhttp.RxHttp
import rxhttp.toAwait

/**
 * Here subject is an Int sent as km, whereas addErrorQuestionRequest sends that field as a String.
 */
suspend fun collectQuestionRequest(questionId: String, subject: Int): String = RxHttp.postJson(ApiUrls.prodStudentUrl("question/collection"))
    .add("questionId", questionId)
    .add("km", subject)
    .toAwait(HttpDataResponseParser<String>(String::class.java))
    .await()
