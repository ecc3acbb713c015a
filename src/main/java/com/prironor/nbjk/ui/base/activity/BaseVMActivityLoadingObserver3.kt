/*
 * Passes each emitted message to the updateWaitDialogMessage extension on activity, which must be
 * assigned before any value arrives.
 */
package com.prironor.nbjk.ui.base.activity

import androidx.lifecycle.Observer
import com.prironor.nbjk.ext.updateWaitDialogMessage
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel

class BaseVMActivityLoadingObserver3 : Observer<String> {
    lateinit var activity: BaseVMActivity<BaseViewModel>

    override fun onChanged(it: String) {
        activity.updateWaitDialogMessage(it)
    }
}
