/*
 * Runs block when the app-wide login flag is true, else block3; the flag must hold a value.
 */
package com.prironor.nbjk.ext

import com.prironor.nbjk.application.SDApplication

fun checkLogin(block: () -> Unit, block3: () -> Unit) {
    val isLogin = SDApplication.appViewModelInstance.isLoginIn.value!!
    if (isLogin) {
        block()
    } else {
        block3()
    }
}
