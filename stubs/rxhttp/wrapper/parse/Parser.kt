/* Stand-in for RxHttp 2.x (not served here): Parser, turns an okhttp3 Response into T */
package rxhttp.wrapper.parse

import java.io.IOException
import okhttp3.Response

interface Parser<T> {
    @Throws(IOException::class)
    fun onParse(response: Response): T
}
