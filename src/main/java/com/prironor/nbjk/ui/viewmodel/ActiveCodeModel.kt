package com.prironor.nbjk.ui.viewmodel

import com.prironor.nbjk.model.bean.PayInfo
import com.prironor.nbjk.network.ApiUrls
import com.prironor.nbjk.network.HttpDataResponseParser
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel
import rxhttp.RxHttp
import rxhttp.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

//开通VIP页面：头像、昵称与占位图、套餐列表(tcPackage)都来自BaseViewModel
class ActiveCodeModel : BaseViewModel() {

    /**
     * 会员套餐下单（goodsType 为 "2"，考场视频为 "1"），支付信息同考场下单一样发到 payExamInfo
     */
    fun getPayVipInfo(goodsId: String) {
        request({
            payExamInfo.value = RxHttp.postForm(ApiUrls.adminStudentUrl("wx/appPrepareOrder"))
                .add("foreType", "1")
                .add("goodsId", goodsId)
                .add("goodsType", "2")
                .add("phoneType", "2")
                .toAwait(HttpDataResponseParser<PayInfo>(typeOf<PayInfo>().javaType))
                .await()
        }, { }, true)
    }
}
