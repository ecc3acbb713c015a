package com.prironor.nbjk.network.entity

/**
 * 服务端返回的数据格式 {code, msg, data}，code 为 "200" 时成功
 */
class HttpResponse<T> {
    var code: String = ""
    var msg: String? = null
    var data: T? = null
}
