/*
 * Posts the subject, score and car type as a JSON body to the score/info endpoint and places the
 * parsed string response into resultData.
 */
package com.prironor.nbjk.ui.base.viewmodel

import com.prironor.nbjk.network.ApiUrls
import com.prironor.nbjk.network.HttpDataResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.RxHttp
import rxhttp.toAwait

@OptIn(ExperimentalStdlibApi::class)
suspend fun BaseViewModel.uploadResults(
    subject: String,
    score: Int,
    carType: String
) {
   // An exception from await propagates to the caller and skips the resultData assignment.
   val result = RxHttp
        .postJson(ApiUrls.prodStudentUrl("score/info"))
        .add("kskm",subject)
        .add("score",score)
        .add("type",carType)
        .toAwait(HttpDataResponseParser<String>(typeOf<String>().javaType))
        .await()
    resultData.value = result
}
