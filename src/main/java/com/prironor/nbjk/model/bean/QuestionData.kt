package com.prironor.nbjk.model.bean

/**
 * Equality and hashCode cover all seven fields, and type can change after construction, so don't
 * change type on an instance kept in a hash set or map.
 */
data class QuestionData(
        val questionId : String, /*题库id*/
        val userId : String, /*用户ID*/
        val id : String, /*试题id*/
        val createTime : String, /*创建时间*/
        val km : String, /*科目*/
        val carType : String, /*车型*/
        var type : String, /*接口类型*/
)
