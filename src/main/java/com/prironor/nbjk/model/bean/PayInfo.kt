/*
 * Seven read-only nullable strings; the data class generates equals and copy.
 */
package com.prironor.nbjk.model.bean

data class PayInfo(
    val appId: String?,
    val nonceStr: String?,
    val packageValue: String?,
    val partnerId: String?,
    val prepayId: String?,
    val sign: String?,
    val timeStamp: String?
)
