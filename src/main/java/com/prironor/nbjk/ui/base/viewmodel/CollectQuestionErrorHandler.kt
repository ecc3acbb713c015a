/*
 * Acts as an (AppException) -> Unit callback whose invoke passes every exception on to onError
 * unchanged.
 */
package com.prironor.nbjk.ui.base.viewmodel

import com.prironor.nbjk.network.AppException

object CollectQuestionErrorHandler: (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        onError(exception)
    }

    fun onError(exception: AppException) {

    }
}
