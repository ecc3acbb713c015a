package com.prironor.nbjk.ui.base.viewmodel

import com.prironor.nbjk.model.bean.PayInfo
import com.prironor.nbjk.network.ApiUrls
import com.prironor.nbjk.network.HttpDataResponseParser
import rxhttp.RxHttp
import rxhttp.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun BaseViewModel.loadPayExaminationInfo(goodsId: String) {
    // Sent as a form body. The three constant fields never vary, only goodsId does, and a failure
    // leaves payExamInfo unchanged.
    payExamInfo.value = RxHttp.postForm(ApiUrls.adminStudentUrl("wx/appPrepareOrder"))
        .add("foreType", "1")
        .add("goodsId", goodsId)
        .add("goodsType", "1")
        .add("phoneType", "2")
        .toAwait(HttpDataResponseParser<PayInfo>(typeOf<PayInfo>().javaType))
        .await()
}
