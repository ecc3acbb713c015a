package com.prironor.nbjk.model.bean

/**
 * 处理状态
 */
data class DealStateBean(
    val resultMsg: String,
    val type: String
)
