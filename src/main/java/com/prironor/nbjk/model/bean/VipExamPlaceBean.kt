package com.prironor.nbjk.model.bean

/**
 * vip考试场所
 */
data class VipExamPlaceBean(
    val createTime: String = "",
    val examId: Long = 0L,
    val examName: String = "",
    val expirationTime: String = "",
    val id: Long,
    val unionId: String = "",
    val updateTime: String = "",
    val userId: Long,
    val isVip: String = ""
)
