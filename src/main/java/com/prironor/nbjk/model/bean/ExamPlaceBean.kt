package com.prironor.nbjk.model.bean

import java.io.Serializable

/**
 * Serializable, so added fields must be serializable as well; isVip is a String, not a Boolean.
 */
class ExamPlaceBean : Serializable {
    var id: Long = 0L
    var city = "" //考区市级
    var cityId = "" //市级Id
    var image = "" //logo
    var name = "" //名称
    var price = 0 //价格
    var province = "" //省级
    var provinceId = "" //省级id
    var userId = "" //所属用户
    var videoCount = 0 //视频数量
    var expirationTime = "" //到期时间
    var sign = "" //标识
    var isVip = "" //是否VIP
}
