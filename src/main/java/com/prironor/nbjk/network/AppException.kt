/*
 * Exception with a numeric errCode; errorMsg falls back to a default Chinese notice when message
 * is null.
 */
package com.prironor.nbjk.network

class AppException(
    var errCode: Int,
    message: String?
) : Exception(message) {

    var errorMsg: String = message ?: "请求失败，请稍后再试"

}
