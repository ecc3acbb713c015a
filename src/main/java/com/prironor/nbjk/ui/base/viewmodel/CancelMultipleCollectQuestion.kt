/*
 * Deletes a collection entry with a form DELETE and returns the parsed String reply.
 */
package com.prironor.nbjk.ui.base.viewmodel

import com.prironor.nbjk.network.ApiUrls
import com.prironor.nbjk.network.HttpDataResponseParser
import rxhttp.RxHttp
import rxhttp.toAwait

/**
 * The path has no cancel/ segment, and the result goes back to the caller instead of BaseViewModel
 * state.
 */
suspend fun cancelMultipleCollectQuestionRequest(questionId: String): String = RxHttp.deleteForm(ApiUrls.prodStudentUrl("question/collection/$questionId"))
    .toAwait(HttpDataResponseParser<String>(String::class.java))
    .await()
