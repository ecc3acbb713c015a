/*
 * Function-typed error sink: the shared instance forwards each AppException through invoke to
 * handleError, which has an empty body and discards it.
 */
package com.prironor.nbjk.ui.base.viewmodel

import com.prironor.nbjk.network.AppException

internal class ClassifyDataErrorHandler : (AppException) -> Unit {

    companion object {
        val instance: ClassifyDataErrorHandler = ClassifyDataErrorHandler()
    }

    override fun invoke(it: AppException) {
        handleError(it)
    }

    // Errors of this request are ignored.
    fun handleError(it: AppException) {}
}
