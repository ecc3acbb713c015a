/*
 * Mutable set of label, value, remark, code and status strings, each empty by default.
 */
package com.prironor.nbjk.model.bean

class VersionBean {
    var dictLabel: String = ""
    var dictValue: String = ""
    var remark: String = ""
    var dictCode: String = ""
    var status: String = ""
}
