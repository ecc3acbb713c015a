/*
 * Removes a question from the wrong-question list with a JSON DELETE and records the server's
 * reply.
 */
package com.prironor.nbjk.ui.base.viewmodel

import com.prironor.nbjk.network.ApiUrls
import com.prironor.nbjk.network.HttpDataResponseParser
import rxhttp.RxHttp
import rxhttp.toAwait

suspend fun BaseViewModel.cancelErrorQuestion(questionId: String) {
    // The id goes both in the path and in the ids body field, and deleteErrorResult is set only if
    // await succeeds.
    deleteErrorResult.value = RxHttp.deleteJson(ApiUrls.prodStudentUrl("question/wrong/cancel/$questionId"))
        .add("ids", questionId)
        .toAwait(HttpDataResponseParser<String>(String::class.java))
        .await()
}
