/* Stand-in for Channel (com.drake.channel, not served here): app-wide events over a kotlinx.coroutines SharedFlow. */
package com.drake.channel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Nothing is replayed: an event reaches only the receivers that exist when it is sent.
 */
@PublishedApi
internal val channelEvents = MutableSharedFlow<Any>(extraBufferCapacity = Int.MAX_VALUE)

/**
 * Sends event to every receiver of its type. Delivery happens later, on each receiver's main thread
 * dispatch.
 */
fun sendEvent(event: Any) {
    channelEvents.tryEmit(event)
}

/**
 * Runs block for each event of type T until this owner is destroyed.
 */
inline fun <reified T> LifecycleOwner.receiveEvent(
    noinline block: suspend CoroutineScope.(event: T) -> Unit
): Job {
    return lifecycleScope.launch {
        channelEvents.collect { event ->
            if (event is T) {
                block(event)
            }
        }
    }
}
