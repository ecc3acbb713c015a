package com.prironor.nbjk.model.bean

/**
 * countyId is an Int here, while CityBean and ProvinceBean keep their ids as strings.
 */
class CountyBean {
    var county = ""
    var countyId = 0

    // PickerPopup lists items by toString().
    override fun toString(): String = county
}
