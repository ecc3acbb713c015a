/*
 * Runs a suspending network block with an optional loading dialog, catches any failure and hands
 * it to error handling instead of rethrowing; the block's result is discarded.
 */
package com.prironor.nbjk.ui.base.viewmodel

import com.prironor.nbjk.network.AppException
import kotlinx.coroutines.coroutineScope

/**
 * 默认错误处理函数
 */
private val onError: (AppException) -> Unit = {

}

/**
 * 网络请求封装
 */
suspend fun <T> BaseViewModel.request(
    isShowDialog: Boolean = false,
    loadingMessage: String = "正在加载中...",
    block: suspend () -> T,
    error: (AppException) -> Unit = onError,
    isShowToast: Boolean = true,
): Unit = coroutineScope {
    runCatching {
        //显示进度弹窗
        if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
        //请求体
        block()
    }.onSuccess {
        if (isShowDialog) loadingChange.dismissDialog.postValue(false)
    }.onFailure {
        // Dismiss first, then pass the failure, the caller's callback (a no-op by default) and the
        // toast flag to dealException2.
        if (isShowDialog) loadingChange.dismissDialog.postValue(false)
        //网络请求异常拦截
        dealException2(it, error, isShowToast)
    }
}
