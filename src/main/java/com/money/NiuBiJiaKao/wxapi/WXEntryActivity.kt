/*
 * Receives WeChat SDK callbacks: both onCreate and onNewIntent pass the current intent to an
 * IWXAPI built from the manifest's WX_APPID, and that API calls back onReq or onResp on this
 * activity. A successful login response with the matching state is broadcast with its code under
 * "code", limited to this app's package. A failed one shows a toast. Each callback, and each
 * intent the API rejects, ends in finish().
 */
package com.money.NiuBiJiaKao.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.hjq.toast.ToastUtils
import com.prironor.nbjk.common.AppConfig
import com.prironor.nbjk.utils.AppUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信回调页：微信按 <包名>.wxapi.WXEntryActivity 把结果送到这里，授权登录的 code 广播给首页
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // api must exist before handleWechatIntent runs, because both lifecycle entries call it.
        api = WXAPIFactory.createWXAPI(this, AppConfig.getMetaData(this, "WX_APPID"), true)
        handleWechatIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent() return the latest WeChat callback when the activity is
        // reused.
        setIntent(intent)
        handleWechatIntent(intent)
    }

    // 不是微信发来的 Intent 直接关闭
    private fun handleWechatIntent(intent: Intent) {
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        // state 与登录页发出的一致，才是本应用的授权登录
        if (resp is SendAuth.Resp && resp.state == "wechat_sdk_fth") {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                sendBroadcast(
                    Intent(AppUtils.getWechatAuthAction()).setPackage(packageName).putExtra("code", resp.code)
                )
            } else {
                ToastUtils.show("微信登录失败")
            }
        }
        finish()
    }
}
