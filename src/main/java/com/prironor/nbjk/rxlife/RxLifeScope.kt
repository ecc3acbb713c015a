/*
 * Wraps a coroutine scope on the main thread whose child jobs fail independently of each other,
 * and cancels the whole scope when close() is called. The lifecycle constructor closes it
 * automatically when the chosen event arrives, ON_DESTROY unless another is given, and then
 * unregisters its observer.
 */
package com.prironor.nbjk.rxlife

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.io.Closeable

open class RxLifeScope : Closeable {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    constructor()

    /**
     * 绑定Activity或Fragment，一定时间自动关闭，防止内存泄漏
     */
    constructor(
        lifecycle: Lifecycle, lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
    ) : this() {
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (lifeEvent == event) {
                    close()
                    // Removing the observer after the first match means close() runs only once for
                    // each lifecycle binding.
                    lifecycle.removeObserver(this)
                }
            }
        })
    }

    override fun close() {
        scope.cancel()
    }
}
