/*
 * Orders a VIP package for the activation page by reusing the exam-place payment request with a
 * different goods type.
 */
package com.prironor.nbjk.ui.viewmodel

import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel
import com.prironor.nbjk.ui.base.viewmodel.loadPayExaminationInfo

//开通VIP页面：头像、昵称与占位图、套餐列表(tcPackage)都来自BaseViewModel
class ActiveCodeModel : BaseViewModel() {

    /**
     * 会员套餐下单（goodsType 为 "2"，考场视频为 "1"），支付信息同考场下单一样发到 payExamInfo
     */
    fun getPayVipInfo(goodsId: String) {
        // The empty success handler leaves the outcome to loadPayExaminationInfo itself.
        request({ loadPayExaminationInfo(goodsId, "2") }, { }, true)
    }
}
