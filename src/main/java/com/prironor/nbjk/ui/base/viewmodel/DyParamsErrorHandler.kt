/*
 * Passed as an (AppException) -> Unit; invoke delegates to handleError, so a failure causes no
 * rethrow, logging or state change.
 */
package com.prironor.nbjk.ui.base.viewmodel

import com.prironor.nbjk.network.AppException

internal class DyParamsErrorHandler : (AppException) -> Unit {

    companion object {
        val instance: DyParamsErrorHandler = DyParamsErrorHandler()
    }

    override fun invoke(it: AppException) {
        handleError(it)
    }

    // Errors of this request are ignored.
    fun handleError(it: AppException) {}
}
