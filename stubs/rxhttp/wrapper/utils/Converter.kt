/* Stand-in for RxHttp 2.x (not served here): Response.convertTo, reads the body with the configured converter */
package rxhttp.wrapper.utils

import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Type
import kotlin.reflect.KClass
import okhttp3.Response
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.exception.HttpStatusCodeException

/**
 * rawType<types...>, e.g. HttpResponse::class with List<Question> gives HttpResponse<List<Question>>
 */
@Throws(IOException::class)
fun <R> Response.convertTo(rawType: KClass<*>, vararg types: Type): R {
    if (!isSuccessful) throw HttpStatusCodeException(this)
    val body = body ?: throw IOException("response body is null")
    val type = if (types.isEmpty()) rawType.java else TypeToken.getParameterized(rawType.java, *types).type
    return RxHttpPlugins.getConverter().convert(body, type, false)
}
