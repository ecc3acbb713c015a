/* Stand-in for RxHttp 2.x (not served here): GsonConverter, the IConverter over Gson */
package rxhttp.wrapper.converter

import com.google.gson.Gson
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import rxhttp.wrapper.callback.IConverter
import rxhttp.wrapper.utils.GsonUtil

class GsonConverter private constructor(private val gson: Gson) : IConverter {

    /**
     * This stub ignores needDecodeResult; RxHttp passes the text through the result decoder set on
     * RxHttpPlugins when it is true.
     */
    override fun <T> convert(body: ResponseBody, type: Type, needDecodeResult: Boolean): T {
        val text = body.use { it.string() }
        return gson.fromJson<T>(text, type) ?: throw IOException("GsonConverter could not read the body as $type")
    }

    override fun <T> convert(value: T): RequestBody =
        gson.toJson(value).toRequestBody("application/json; charset=UTF-8".toMediaType())

    companion object {
        @JvmStatic
        fun create(): GsonConverter = GsonConverter(GsonUtil.buildGson())
    }
}
