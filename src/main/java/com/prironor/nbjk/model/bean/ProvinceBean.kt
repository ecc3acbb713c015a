package com.prironor.nbjk.model.bean

class ProvinceBean {
    var province = ""
    var provinceId = ""
    /**
     * Starts as an empty mutable list, so cities can be added to it directly.
     */
    var cityList: MutableList<CityBean> = mutableListOf()

    // PickerPopup lists items by toString().
    override fun toString(): String = province
}
