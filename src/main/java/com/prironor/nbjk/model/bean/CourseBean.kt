/*
 * Serializable mutable record describing one video course; every field starts with a default
 * value.
 */
package com.prironor.nbjk.model.bean

import java.io.Serializable

class CourseBean : Serializable {
    var id = 0
    var city = ""
    var cityId = ""
    var state = 0
    var videoSubject = 0
    var videoName = ""
    var videoCover = ""
    var videoUrl = ""
    var examName = ""
    var isSelected = false
    var horizontal = 0
    var provinceId = ""
    var province = ""
    var examId = 0
    var permission = ""
    /**
     * The only nullable field here, so readers must handle null.
     */
    var tryLookSecond: Int? = 0 //试看
}
