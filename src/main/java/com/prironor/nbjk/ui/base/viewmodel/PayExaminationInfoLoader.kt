package com.prironor.nbjk.ui.base.viewmodel

import com.prironor.nbjk.model.bean.PayInfo
import com.prironor.nbjk.network.ApiUrls
import com.prironor.nbjk.network.HttpDataResponseParser
import rxhttp.RxHttp
import rxhttp.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun BaseViewModel.loadPayExaminationInfo(goodsId: String, goodsType: String = "1") {
    // Sent as a form body. goodsType is "1" for exam-site videos and "2" for VIP packages; the other
    // two fields never vary, and a failure leaves payExamInfo unchanged.
    payExamInfo.value = RxHttp.postForm(ApiUrls.adminStudentUrl("wx/appPrepareOrder"))
        .add("foreType", "1")
        .add("goodsId", goodsId)
        .add("goodsType", goodsType)
        .add("phoneType", "2")
        .toAwait(HttpDataResponseParser<PayInfo>(typeOf<PayInfo>().javaType))
        .await()
}
