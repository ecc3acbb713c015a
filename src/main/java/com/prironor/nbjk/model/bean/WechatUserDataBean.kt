/*
 * Mutable holder for a WeChat user profile with nullable text fields, plus a non-null isVip flag.
 */
package com.prironor.nbjk.model.bean

class WechatUserDataBean {
    var sex: Int = 0
    var city: String? = ""
    var country: String? = ""
    var headimgurl: String? = ""
    var language: String? = ""
    var nickname: String? = ""
    var openid: String? = ""
    var province: String? = ""
    var unionid: String? = ""
    var isVip: String = ""
}
