/*
 * Can be passed as an (AppException) -> Unit, since invoke does nothing but call onError with its
 * argument.
 */
package com.prironor.nbjk.ui.base.viewmodel

import com.prironor.nbjk.network.AppException

object DealException2ErrorHandler: (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        onError(exception)
    }

    fun onError(exception: AppException) {

    }
}
