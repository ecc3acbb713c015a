/*
 * Mutable holder of version details, with every field starting as an empty string.
 */
package com.prironor.nbjk.model.bean

class QuestionVersionBean {
    var createTime: String = ""
    var downPath: String = ""
    var id: String = ""
    var updateTime: String = ""
    var versionNum: String = ""
}
