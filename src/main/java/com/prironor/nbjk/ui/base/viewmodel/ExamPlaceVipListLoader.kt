/*
 * GETs vip/exam/list with examId and price, then stores only the rows of the parsed list response
 * in examPlaceVipInfos.
 */
package com.prironor.nbjk.ui.base.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.prironor.nbjk.model.bean.VipExamPlaceBean
import com.prironor.nbjk.network.ApiUrls
import com.prironor.nbjk.network.HttpListResponseParser
import rxhttp.RxHttp
import rxhttp.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * examPlaceVipInfos is cast to UnPeekLiveData so its value can be assigned; a failed request
 * throws from await and skips the assignment.
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun BaseViewModel.loadExamPlaceVipList(examId: Long, price: Int) {
    (examPlaceVipInfos as UnPeekLiveData<List<VipExamPlaceBean>>).value = RxHttp.get(ApiUrls.adminStudentUrl("vip/exam/list"))
        .add("examId", examId)
        .add("price", price)
        .toAwait(HttpListResponseParser<List<VipExamPlaceBean>>(typeOf<List<VipExamPlaceBean>>().javaType))
        .await().rows
}
