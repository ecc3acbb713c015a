/*
 * Sets up the global RxHttp client: an OkHttp client with a file-backed cookie store and 30-second
 * timeouts, a disk cache, Gson conversion, and a hook that adds headers to each request.
 * initHttpClient must run before requests pick up these settings.
 */
package com.prironor.nbjk.network

import android.app.Application
import com.prironor.nbjk.common.AppSettings
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.cahce.CacheMode
import rxhttp.wrapper.converter.GsonConverter
import rxhttp.wrapper.cookie.CookieStore
import rxhttp.wrapper.param.Param

object HttpManager {

    fun initHttpClient(app: Application?) {
        // A null app fails here with a NullPointerException before any setting is applied.
        val cookieFile = File(app!!.externalCacheDir, "XMJKHttpCookie")
        val builder = OkHttpClient.Builder()
            // 添加cookie管理
            .cookieJar(CookieStore(cookieFile))
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
        RxHttpPlugins.init(builder.build())
            .setDebug(false)
            .setCache(
                File(app.externalCacheDir, "XNJKHttpCache"),
                100000,
                CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE
            )
            .setConverter(GsonConverter.create())
            .setOnParamAssembly { p: Param<*> -> addJsonHeaders(p) }
    }

    /**
     * 设置请求头，json传值方式
     */
    private fun addJsonHeaders(p: Param<*>): Param<*> {
        return p.addHeader("Content-Type", "application/json; charset=utf-8")
            .addHeader("Authorization", AppSettings.token)
    }
}
