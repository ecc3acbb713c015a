/* Stand-in for RxHttp 2.x (not served here): GsonUtil, the Gson used by the converter */
package rxhttp.wrapper.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonUtil {
    @JvmStatic
    fun buildGson(): Gson = GsonBuilder().disableHtmlEscaping().create()
}
