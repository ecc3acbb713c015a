/*
 * Loads column data for the given model and subject over GET and stores the parsed list in
 * mColumnBeanList.
 */
package com.prironor.nbjk.ui.base.viewmodel

import com.prironor.nbjk.model.bean.ColumnBean
import com.prironor.nbjk.network.ApiUrls
import com.prironor.nbjk.network.HttpDataResponseParser
import rxhttp.RxHttp
import rxhttp.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun BaseViewModel.loadClassifyData(model: String, subject: String) {
    // A failed await throws before the assignment, leaving mColumnBeanList as it was; typeOf keeps
    // the ColumnBean element type for parsing.
    mColumnBeanList.value = RxHttp.get(ApiUrls.prodStudentUrl("question2/info/getQuestionColumn"))
        .add("model", model)
        .add("subject", subject)
        .toAwait(HttpDataResponseParser<List<ColumnBean>>(typeOf<List<ColumnBean>>().javaType))
        .await()
}
