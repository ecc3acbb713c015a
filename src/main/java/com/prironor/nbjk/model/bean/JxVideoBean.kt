/*
 * Mutable video entry whose horizontal is a String, unlike CourseBean's.
 */
package com.prironor.nbjk.model.bean

class JxVideoBean {
    var bg = 0
    var title = ""
    var subject = ""
    var videoName = ""
    var videoCover = ""
    var videoUrl = ""
    var horizontal = ""

}
