/*
 * Mutable holder for WeChat login fields; data can nest another WechatBean, and every string
 * defaults to empty.
 */
package com.prironor.nbjk.model.bean

class WechatBean {
    var data: WechatBean? = null
    var openid: String = ""
    var nickname: String = ""
    var access_token: String = ""
    var unionid: String = ""
    var refresh_token: String = ""
    var headimgurl: String = ""
    var open_id: String = ""
    var avatar: String = ""
    var union_id: String = ""
}
