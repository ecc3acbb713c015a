package com.prironor.nbjk.model.bean

/**
 * Both fields start as empty strings, not null, until they are assigned.
 */
class CityBean {
    var cityId: String = ""
    var city: String = ""
}
