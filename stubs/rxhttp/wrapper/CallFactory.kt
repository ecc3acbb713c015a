/* Stand-in for RxHttp 2.x (not served here): CallFactory, what toAwait/toFlow run on */
package rxhttp.wrapper

import okhttp3.Call

interface CallFactory {
    fun newCall(): Call
}
