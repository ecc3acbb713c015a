/*
 * Same dialog lifecycle as request, but failures are swallowed silently: no callback, no toast,
 * and nothing is thrown to the caller.
 */
package com.prironor.nbjk.ui.base.viewmodel

import kotlinx.coroutines.coroutineScope

/**
 * 网络请求封装，不处理错误信息
 */
suspend fun <T> BaseViewModel.requestWithNoMsg(
    isShowDialog: Boolean = false,
    loadingMessage: String = "正在加载中...",
    block: suspend () -> T,
): Unit = coroutineScope {
    runCatching {
        //显示进度弹窗
        if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
        //请求体
        block()
    }.onSuccess {
        if (isShowDialog) loadingChange.dismissDialog.postValue(false)
    }.onFailure {
        // The dialog still closes on failure so it is not left showing.
        if (isShowDialog) loadingChange.dismissDialog.postValue(false)
    }
}
