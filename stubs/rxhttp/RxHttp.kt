/* Stand-in for the classes that rxhttp-compiler generated for this app (not served here): RxHttp and its
   RxHttpNoBodyParam, RxHttpFormParam and RxHttpJsonParam; a path without a host goes to the default domain ApiUrls.baseUrl */
package rxhttp

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.prironor.nbjk.network.ApiUrls
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.FormParam
import rxhttp.wrapper.param.JsonParam
import rxhttp.wrapper.param.NoBodyParam
import rxhttp.wrapper.param.Param

@Suppress("UNCHECKED_CAST")
open class RxHttp<P : Param<P>, R : RxHttp<P, R>>(val param: P) : CallFactory {

    fun addQuery(key: String, value: Any?): R {
        param.addQuery(key, value)
        return this as R
    }

    override fun newCall(): Call {
        if (!param.url.startsWith("http")) {
            param.url = ApiUrls.baseUrl.trimEnd('/') + "/" + param.url.trimStart('/')
        }
        return RxHttpPlugins.newCall(RxHttpPlugins.onParamAssembly(param).buildRequest())
    }

    /**
     * Saves the body to destPath off the main thread, reports progress and the saved path on observeOnScheduler
     */
    fun asDownload(
        destPath: String,
        observeOnScheduler: Scheduler,
        progressConsumer: Consumer<Progress>
    ): Observable<String> = Observable.create<String> { emitter ->
        val call = newCall()
        emitter.setCancellable { call.cancel() }
        try {
            emitter.onNext(download(call, destPath, false) { progress ->
                observeOnScheduler.scheduleDirect { progressConsumer.accept(progress) }
            })
            emitter.onComplete()
        } catch (e: IOException) {
            emitter.tryOnError(e)
        }
    }.subscribeOn(Schedulers.io()).observeOn(observeOnScheduler)

    /**
     * These factories take the url as it stands; RxHttp's own also take formatArgs and run the url
     * through String.format when any are given, as in get("/service/%d/", 1).
     */
    companion object {
        @JvmStatic
        fun get(url: String) = RxHttpNoBodyParam(NoBodyParam(url, "GET"))

        @JvmStatic
        fun postForm(url: String) = RxHttpFormParam(FormParam(url, "POST"))

        @JvmStatic
        fun putForm(url: String) = RxHttpFormParam(FormParam(url, "PUT"))

        @JvmStatic
        fun deleteForm(url: String) = RxHttpFormParam(FormParam(url, "DELETE"))

        @JvmStatic
        fun postJson(url: String) = RxHttpJsonParam(JsonParam(url, "POST"))

        @JvmStatic
        fun deleteJson(url: String) = RxHttpJsonParam(JsonParam(url, "DELETE"))
    }
}

class RxHttpNoBodyParam(param: NoBodyParam) : RxHttp<NoBodyParam, RxHttpNoBodyParam>(param) {

    fun add(key: String, value: Any?): RxHttpNoBodyParam {
        param.add(key, value)
        return this
    }
}

class RxHttpFormParam(param: FormParam) : RxHttp<FormParam, RxHttpFormParam>(param) {

    fun add(key: String, value: Any?): RxHttpFormParam {
        param.add(key, value)
        return this
    }

    /** the content behind uri, as a file part named key */
    fun addFile(context: Context, key: String, uri: Uri): RxHttpFormParam {
        val resolver = context.contentResolver
        var fileName = uri.lastPathSegment ?: key
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) fileName = it.getString(0)
        }
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() }
            ?: throw IOException("cannot read $uri")
        val body = bytes.toRequestBody((resolver.getType(uri) ?: "application/octet-stream").toMediaTypeOrNull())
        param.addPart(MultipartBody.Part.createFormData(key, fileName, body))
        return this
    }
}

class RxHttpJsonParam(param: JsonParam) : RxHttp<JsonParam, RxHttpJsonParam>(param) {

    fun add(key: String, value: Any?): RxHttpJsonParam {
        param.add(key, value)
        return this
    }

    fun addAll(jsonObject: String): RxHttpJsonParam {
        param.addAll(jsonObject)
        return this
    }
}
