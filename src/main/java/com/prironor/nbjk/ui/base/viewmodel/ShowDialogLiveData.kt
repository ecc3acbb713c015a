/*
 * Supplies String event LiveData, and every call creates a separate instance, so callers never
 * share one.
 */
package com.prironor.nbjk.ui.base.viewmodel

import com.prironor.nbjk.ui.base.EventLiveData

object ShowDialogLiveData: () -> EventLiveData<String> {
    override fun invoke(): EventLiveData<String> {
        return EventLiveData<String>()
    }
}
