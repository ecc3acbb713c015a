/* Stand-in for RxHttp 2.x (not served here): IAwait, a request awaited from a coroutine, and its async */
package rxhttp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

interface IAwait<T> {
    suspend fun await(): T
}

fun <T> IAwait<T>.async(scope: CoroutineScope): Deferred<T> = scope.async { await() }
