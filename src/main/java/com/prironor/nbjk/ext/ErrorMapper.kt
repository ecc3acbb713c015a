/*
 * Turns any Throwable from network or parsing code into an AppException with a code and a
 * user-facing message, picking the case by the throwable's runtime type. Only the ParseException
 * branch keeps the throwable's own code; every other branch uses -1.
 */
package com.prironor.nbjk.ext

import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import com.google.gson.JsonSyntaxException
import com.prironor.nbjk.application.SDApplication
import com.prironor.nbjk.network.AppException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.TimeoutCancellationException
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException

fun Throwable.toAppException(): AppException {
    return when (this) {
        is UnknownHostException -> {
            // The message depends on whether the device reports an available network, checked
            // against the app-wide context that SDApplication holds.
            if (isNetworkAvailable(SDApplication.application)) {
                AppException(-1, "网络连接不可用，请稍后重试！")
            } else {
                AppException(-1, "当前无网络，请检查你的网络设置")
            }
        }
        is SocketTimeoutException, is TimeoutException, is TimeoutCancellationException -> {
            AppException(-1, "连接超时,请稍后再试")
        }
        is ConnectException -> {
            AppException(-1, "网络不给力，请稍候重试！")
        }
        is HttpStatusCodeException -> {
            AppException(-1, "Http状态码异常")
        }
        is JsonSyntaxException -> {
            AppException(-1, "数据解析失败,请检查数据是否正确")
        }
        is ParseException -> {
            // This branch passes through the throwable's own code and message; a null or empty
            // message is replaced by a fixed text.
            if (TextUtils.isEmpty(message)) {
                AppException(errorCode.toInt(), "数据错误")
            } else {
                AppException(errorCode.toInt(), message)
            }
        }
        else -> {
            AppException(-1, "未知错误")
        }
    }
}

fun isNetworkAvailable(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val info = cm.activeNetworkInfo
    // A null activeNetworkInfo means no active network, so it counts as unavailable.
    return info?.isAvailable ?: false
}
