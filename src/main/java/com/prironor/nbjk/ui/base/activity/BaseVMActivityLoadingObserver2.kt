/*
 * Dismisses the activity's loading dialog on every emission, ignoring the Boolean; activity must
 * be set first.
 */
package com.prironor.nbjk.ui.base.activity

import androidx.lifecycle.Observer
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel

class BaseVMActivityLoadingObserver2 : Observer<Boolean> {
    lateinit var activity: BaseVMActivity<BaseViewModel>

    override fun onChanged(t: Boolean) {
        activity.dismissLoading()
    }
}
