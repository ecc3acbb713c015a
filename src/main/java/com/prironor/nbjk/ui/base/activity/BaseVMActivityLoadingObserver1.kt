/*
 * Passes each emitted message to activity.showLoading; activity must be set before any value
 * arrives.
 */
package com.prironor.nbjk.ui.base.activity

import androidx.lifecycle.Observer
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel

class BaseVMActivityLoadingObserver1 : Observer<String> {
    lateinit var activity: BaseVMActivity<BaseViewModel>

    override fun onChanged(it: String) {
        activity.showLoading(it)
    }
}
