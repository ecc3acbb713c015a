/*
 * Supplies Boolean event LiveData, and each invoke builds a new instance instead of returning a
 * shared one.
 */
package com.prironor.nbjk.ui.base.viewmodel

import com.prironor.nbjk.ui.base.EventLiveData

object DismissDialogLiveData: () -> EventLiveData<Boolean> {
    override fun invoke(): EventLiveData<Boolean> {
        return EventLiveData<Boolean>()
    }
}
