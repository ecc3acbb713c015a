/*
 * Singleton-style callback whose invoke forwards an AppException to the empty handleError, so the
 * failure stops here without touching any state.
 */
package com.prironor.nbjk.ui.base.viewmodel

import com.prironor.nbjk.network.AppException

internal class MiQuestionInfoListErrorHandler : (AppException) -> Unit {

    companion object {
        val instance = MiQuestionInfoListErrorHandler()
    }

    override fun invoke(it: AppException) {
        handleError(it)
    }

    // Errors of this request are ignored.
    fun handleError(it: AppException) {}
}
