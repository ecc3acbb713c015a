/* Stand-in for RxHttp 2.x (not served here): Param and its no-body, form and JSON kinds, each building an okhttp3 Request */
package rxhttp.wrapper.param

import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import rxhttp.RxHttpPlugins

abstract class Param<P : Param<P>>(var url: String, val method: String) {

    private val headers = Headers.Builder()
    private val queryParams = ArrayList<Pair<String, Any?>>()

    fun addHeader(key: String, value: String?): P {
        if (value != null) headers.add(key, value)
        @Suppress("UNCHECKED_CAST")
        return this as P
    }

    fun addQuery(key: String, value: Any?): P {
        queryParams.add(key to value)
        @Suppress("UNCHECKED_CAST")
        return this as P
    }

    abstract fun getRequestBody(): RequestBody?

    fun buildRequest(): Request {
        val httpUrl = url.toHttpUrl().newBuilder()
        queryParams.forEach { httpUrl.addQueryParameter(it.first, it.second?.toString()) }
        return Request.Builder()
            .url(httpUrl.build())
            .headers(headers.build())
            .method(method, getRequestBody())
            .build()
    }
}

class NoBodyParam(url: String, method: String) : Param<NoBodyParam>(url, method) {

    fun add(key: String, value: Any?): NoBodyParam = addQuery(key, value)

    override fun getRequestBody(): RequestBody? = null
}

class FormParam(url: String, method: String) : Param<FormParam>(url, method) {

    private val fields = ArrayList<Pair<String, Any?>>()
    private val parts = ArrayList<MultipartBody.Part>()

    fun add(key: String, value: Any?): FormParam {
        fields.add(key to value)
        return this
    }

    fun addPart(part: MultipartBody.Part): FormParam {
        parts.add(part)
        return this
    }

    override fun getRequestBody(): RequestBody {
        if (parts.isEmpty()) {
            val form = FormBody.Builder()
            fields.forEach { form.add(it.first, it.second?.toString() ?: "") }
            return form.build()
        }
        val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
        fields.forEach { multipart.addFormDataPart(it.first, it.second?.toString() ?: "") }
        parts.forEach { multipart.addPart(it) }
        return multipart.build()
    }
}

class JsonParam(url: String, method: String) : Param<JsonParam>(url, method) {

    private val bodyParams = LinkedHashMap<String, Any?>()

    fun add(key: String, value: Any?): JsonParam {
        bodyParams[key] = value
        return this
    }

    /** jsonObject: a JSON object text, each of its members becomes a body field */
    fun addAll(jsonObject: String): JsonParam {
        JsonParser.parseString(jsonObject).asJsonObject.entrySet().forEach { bodyParams[it.key] = it.value }
        return this
    }

    override fun getRequestBody(): RequestBody = RxHttpPlugins.getConverter().convert(bodyParams)
}
