/*
 * Singleton handler whose onError takes an AppException and returns with no effect.
 */
package com.prironor.nbjk.ui.base.viewmodel

import com.prironor.nbjk.network.AppException

object UploadResultsErrorHandler {

    fun onError(exception: AppException) {
        // 上传失败时不做处理
    }
}
