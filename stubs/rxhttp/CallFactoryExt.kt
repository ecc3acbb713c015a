/* Stand-in for RxHttp 2.x (not served here): toAwait and toFlow on a CallFactory, and the download they share */
package rxhttp

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.parse.Parser

/**
 * The request runs on OkHttp's threads; cancelling the coroutine cancels it. A loopback answer can come back before
 * the caller has suspended and would then go on inside the caller's current work (an activity's onCreate, before it
 * observes the result); a network answer never does, so on the main thread the answer is handed on in a later turn
 * of the main looper.
 */
fun <T> CallFactory.toAwait(parser: Parser<T>): IAwait<T> = object : IAwait<T> {
    override suspend fun await(): T {
        val answer = runCatching { answer() }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            suspendCancellableCoroutine<Unit> { later -> Handler(Looper.getMainLooper()).post { later.resume(Unit) } }
        }
        return answer.getOrThrow()
    }

    private suspend fun answer(): T = suspendCancellableCoroutine { continuation ->
        val call = newCall()
        continuation.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                val result = runCatching { response.use { parser.onParse(it) } }
                result.onSuccess { continuation.resume(it) }.onFailure { continuation.resumeWithException(it) }
            }
        })
    }
}

/**
 * Saves the body to destPath and emits destPath; append = go on from the end of a partly saved file
 */
fun CallFactory.toFlow(destPath: String, append: Boolean = false): Flow<String> = flow {
    emit(download(newCall(), destPath, append, null))
}.flowOn(Dispatchers.IO)

internal fun download(call: Call, destPath: String, append: Boolean, onProgress: ((Progress) -> Unit)?): String {
    val file = File(destPath)
    var offset = if (append && file.exists()) file.length() else 0L
    val request = call.request()
    val rangeCall = if (offset > 0) {
        RxHttpPlugins.getOkHttpClient().newCall(request.newBuilder().header("Range", "bytes=$offset-").build())
    } else call
    rangeCall.execute().use { response ->
        if (response.code == 416 && offset > 0) return destPath
        if (!response.isSuccessful) throw HttpStatusCodeException(response)
        if (response.code != 206) offset = 0
        val body = response.body ?: throw IOException("response body is null")
        val total = if (body.contentLength() < 0) -1 else offset + body.contentLength()
        file.parentFile?.mkdirs()
        var done = offset
        var lastPercent = -1
        FileOutputStream(file, offset > 0).use { out ->
            body.byteStream().use { input ->
                val buffer = ByteArray(8192)
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) break
                    out.write(buffer, 0, read)
                    done += read
                    val percent = if (total > 0) (done * 100 / total).toInt() else 0
                    if (onProgress != null && percent != lastPercent) {
                        lastPercent = percent
                        onProgress(Progress(percent))
                    }
                }
            }
        }
        if (onProgress != null && lastPercent != 100) onProgress(Progress(100))
    }
    return destPath
}
