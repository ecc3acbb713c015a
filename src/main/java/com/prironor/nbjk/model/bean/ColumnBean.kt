package com.prironor.nbjk.model.bean

/**
 * Every field is a String, ids included, and starts empty.
 */
class ColumnBean {
    var id = "" //主键
    var title = "" //标题
    var subject = "" //学科
    var columnId = "" //栏目id
    var model = "" //模板
}
