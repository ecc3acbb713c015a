package com.prironor.nbjk.model.bean

/**
 * Both fields start as empty strings, not null, until they are assigned.
 */
class CityBean {
    var cityId: String = ""
    var city: String = ""

    // PickerPopup lists items by toString().
    override fun toString(): String = city
}
