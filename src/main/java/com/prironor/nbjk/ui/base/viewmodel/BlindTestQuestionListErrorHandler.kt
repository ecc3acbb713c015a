/*
 * Usable wherever an (AppException) -> Unit is expected: invoke hands each exception to
 * handleError, whose empty body drops it.
 */
package com.prironor.nbjk.ui.base.viewmodel

import com.prironor.nbjk.network.AppException

internal class BlindTestQuestionListErrorHandler : (AppException) -> Unit {

    companion object {
        val instance = BlindTestQuestionListErrorHandler()
    }

    override fun invoke(it: AppException) {
        handleError(it)
    }

    // Errors of this request are ignored.
    fun handleError(it: AppException) {}
}
