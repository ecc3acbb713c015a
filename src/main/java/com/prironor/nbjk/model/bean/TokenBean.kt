/*
 * Immutable token string together with two results that share the WechatBean type.
 */
package com.prironor.nbjk.model.bean

data class TokenBean(
        val token: String,
        val thirdResult: WechatBean,
        val wxResult: WechatBean,
)
