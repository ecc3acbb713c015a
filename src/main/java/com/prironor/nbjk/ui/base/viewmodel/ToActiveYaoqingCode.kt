/*
 * Sends a code as the recommendCode query of a GET request and stores the parsed string response
 * in activeYaoqingMsg.
 */
package com.prironor.nbjk.ui.base.viewmodel

import com.prironor.nbjk.network.ApiUrls
import com.prironor.nbjk.network.HttpDataResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.RxHttp
import rxhttp.toAwait

@OptIn(ExperimentalStdlibApi::class)
suspend fun BaseViewModel.toActiveYaoqingCodeRequest( activeCode:String) {
    val result = RxHttp
        .get(ApiUrls.prodStudentUrl("recommend/code"))
        .addQuery("recommendCode", activeCode)
        .toAwait(HttpDataResponseParser<String>(typeOf<String>().javaType))
        .await()
    // If await throws, this assignment is skipped and activeYaoqingMsg keeps its old value.
    activeYaoqingMsg.value = result
}
