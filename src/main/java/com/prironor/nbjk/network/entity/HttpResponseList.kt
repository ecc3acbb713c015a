package com.prironor.nbjk.network.entity

/**
 * 服务端返回的分页数据格式 {code, msg, total, rows}，total 为全部条数
 */
class HttpResponseList<T> {
    var code: String = ""
    var msg: String? = null
    var total: String = "0"
    var rows: T? = null
}
