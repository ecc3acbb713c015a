/* Stand-in for RxHttp 2.x (not served here): RxHttpPlugins, the OkHttpClient, converter, cache and param hook of every request */
package rxhttp

import android.util.Log
import java.io.File
import java.io.IOException
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import rxhttp.wrapper.cahce.CacheMode
import rxhttp.wrapper.callback.IConverter
import rxhttp.wrapper.converter.GsonConverter
import rxhttp.wrapper.param.Param

object RxHttpPlugins {

    private var okClient: OkHttpClient? = null
    private var debug = false
    private var converter: IConverter = GsonConverter.create()
    private var paramAssembly: ((Param<*>) -> Param<*>)? = null

    @JvmStatic
    fun init(okHttpClient: OkHttpClient): RxHttpPlugins {
        okClient = okHttpClient
        return this
    }

    fun setDebug(debug: Boolean): RxHttpPlugins {
        this.debug = debug
        return this
    }

    /**
     * REQUEST_NETWORK_FAILED_READ_CACHE: every request goes to the network and its reply is stored;
     * when the network fails, a stored reply of the same request is answered instead.
     */
    fun setCache(cacheDir: File, maxSize: Long, cacheMode: CacheMode): RxHttpPlugins {
        // This cache is OkHttp's Cache, so it keeps only replies OkHttp may store, such as GET
        // replies; RxHttp keeps its own cache, whose keys include body parameters, so POST replies
        // are kept too.
        okClient = getOkHttpClient().newBuilder()
            .cache(Cache(cacheDir, maxSize))
            .addInterceptor { chain ->
                val request = chain.request()
                try {
                    chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build())
                } catch (e: IOException) {
                    val cached = try {
                        chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build())
                    } catch (ignored: IOException) {
                        throw e
                    }
                    if (cached.cacheResponse == null) {
                        cached.close()
                        throw e
                    }
                    cached
                }
            }
            .build()
        return this
    }

    fun setConverter(converter: IConverter): RxHttpPlugins {
        this.converter = converter
        return this
    }

    fun setOnParamAssembly(onParamAssembly: (Param<*>) -> Param<*>): RxHttpPlugins {
        paramAssembly = onParamAssembly
        return this
    }

    @JvmStatic
    fun getOkHttpClient(): OkHttpClient = okClient ?: OkHttpClient().also { okClient = it }

    @JvmStatic
    fun getConverter(): IConverter = converter

    @JvmStatic
    fun onParamAssembly(param: Param<*>): Param<*> = paramAssembly?.invoke(param) ?: param

    @JvmStatic
    fun newCall(request: Request): Call {
        // Here only the method and url are logged; RxHttp's debug log also shows headers, bodies
        // and the response.
        if (debug) Log.d("RxHttp", "${request.method} ${request.url}")
        return getOkHttpClient().newCall(request)
    }
}
