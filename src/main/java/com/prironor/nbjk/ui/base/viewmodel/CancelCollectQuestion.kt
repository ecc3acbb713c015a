/*
 * Removes a question from the collection with a form DELETE whose path ends in its id.
 */
package com.prironor.nbjk.ui.base.viewmodel

import com.prironor.nbjk.network.ApiUrls
import com.prironor.nbjk.network.HttpDataResponseParser
import rxhttp.RxHttp
import rxhttp.toAwait

suspend fun BaseViewModel.cancelCollectQuestion(questionId: String) {
    // The reply reaches deleteCollectResult only after await returns, so a throwing request leaves
    // it unchanged.
    deleteCollectResult.value = RxHttp.deleteForm(ApiUrls.prodStudentUrl("question/collection/cancel/$questionId"))
        .toAwait(HttpDataResponseParser<String>(String::class.java))
        .await()
}
