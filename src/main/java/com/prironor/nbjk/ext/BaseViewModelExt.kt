/*
 * Runs block on the IO dispatcher within viewModelScope, then passes its value to success or its
 * thrown error to fail, back on the scope's main-thread dispatcher.
 */
package com.prironor.nbjk.ext

import androidx.lifecycle.viewModelScope
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun <T> BaseViewModel.getAssignQuestion(
    block: () -> T,
    success: (T) -> Unit,
    fail: (Throwable) -> Unit
) {
    viewModelScope.launch {
        runCatching { withContext(Dispatchers.IO) { block() } }
            .onSuccess { success(it) }
            .onFailure { fail(it) }
    }
}
