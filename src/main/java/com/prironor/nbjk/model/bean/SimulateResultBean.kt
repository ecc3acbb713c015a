package com.prironor.nbjk.model.bean

/**
 *  模拟考试提交成绩
 */
data class SimulateResultBean(
    /**
     * 考试科目
     */
    val kskm:String,
    val score:Int,
    /**
     * 考试
     */
    val type:String,
    /**
     * 用户id
     */
    val userId:Int,
    val createTime:String=""
)
