/*
 * Holds one shared instance of a function-typed handler; each invoke passes the AppException to
 * handleError, whose empty body leaves everything unchanged.
 */
package com.prironor.nbjk.ui.base.viewmodel

import com.prironor.nbjk.network.AppException

internal class PayExaminationInfoErrorHandler : (AppException) -> Unit {

    companion object {
        val instance: PayExaminationInfoErrorHandler = PayExaminationInfoErrorHandler()
    }

    override fun invoke(it: AppException) {
        handleError(it)
    }

    // Errors of this request are ignored.
    fun handleError(it: AppException) {}
}
