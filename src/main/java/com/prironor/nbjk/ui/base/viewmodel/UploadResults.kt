package com.prironor.nbjk.ui.base.viewmodel

import com.prironor.nbjk.network.ApiUrls
import com.prironor.nbjk.network.HttpDataResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.e0
import rxhttp.toAwait

/**
 * Opt-in covers the experimental typeOf().javaType call.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun BaseViewModel.uploadResults(
    subject: String,
    score: Int,
    carType: String
) {
   val result = e0.k
        .f(ApiUrls.prodStudentUrl("score/info"))
        .v("kskm",subject)
        .v("score",score)
        .v("type",carType)
        .toAwait(HttpDataResponseParser<String>(typeOf<String>().javaType))
        .await()
    // Set only after await returns; a thrown failure skips this assignment.
    resultData.value = result
}
