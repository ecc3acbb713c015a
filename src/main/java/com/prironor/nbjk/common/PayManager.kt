package com.prironor.nbjk.common

import android.app.Activity
import com.google.gson.Gson
import com.prironor.nbjk.model.PayResult
import com.prironor.nbjk.model.bean.PayInfo
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.rxjava3.core.Flowable

/**
 * 微信支付
 */
object PayManager {

    /**
     * orderInfo is the PayInfo JSON of the order the server created. The request goes to the WeChat
     * app; sending it is not a payment, and no payment answer is received here, so the one result
     * emitted is unpaid.
     */
    fun pay(activity: Activity, orderInfo: String): Flowable<PayResult> {
        return Flowable.fromCallable {
            val info = Gson().fromJson(orderInfo, PayInfo::class.java)
            val req = PayReq()
            req.appId = info.appId
            req.partnerId = info.partnerId
            req.prepayId = info.prepayId
            req.nonceStr = info.nonceStr
            req.timeStamp = info.timeStamp
            req.packageValue = info.packageValue
            req.sign = info.sign
            WXAPIFactory.createWXAPI(activity, info.appId).sendReq(req)
            PayResult(false)
        }
    }
}
