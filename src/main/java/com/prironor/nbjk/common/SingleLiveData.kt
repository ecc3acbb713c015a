/*
 * Delivers each setValue to observers at most once. setValue raises a pending flag before
 * dispatching, and every wrapping observer atomically clears it before forwarding. A
 * re-subscribing owner therefore misses stale values, and with several observers only the first to
 * run gets each value.
 */
package com.prironor.nbjk.common

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveData<T> : MutableLiveData<T>() {

    private val tag = "SingleLiveData"


    private var pending: AtomicBoolean = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        hasActiveObservers()
        super.observe(owner, Observer{ t ->
            with(this@SingleLiveData){
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t)
                } }

        })


    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }
}
