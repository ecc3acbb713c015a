/*
 * Holds seven mutable order strings, each starting as an empty string.
 */
package com.prironor.nbjk.model.bean

class OrderBean {
    var appId = ""
    var nonceStr = ""
    var packagevarue = ""
    var partnerId = ""
    var prepayId = ""
    var sign = ""
    var timeStamp = ""
}
