/* Stand-in for RxHttp 2.x (not served here): IConverter, body <-> object */
package rxhttp.wrapper.callback

import java.io.IOException
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody

interface IConverter {
    @Throws(IOException::class)
    fun <T> convert(body: ResponseBody, type: Type, needDecodeResult: Boolean): T

    @Throws(IOException::class)
    fun <T> convert(value: T): RequestBody
}
