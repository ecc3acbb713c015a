package com.prironor.nbjk.ui.base.viewmodel

import com.prironor.nbjk.network.AppException

/**
 * 错误处理函数
 */
private val onError: (AppException) -> Unit = {

}
