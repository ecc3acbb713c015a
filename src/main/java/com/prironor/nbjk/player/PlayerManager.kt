/*
 * Singleton facade over one PlayerController that exposes the controller's LiveData and forwards
 * album playback calls to it. init must run first: it stores the application context, builds an
 * HTTP caching proxy, and gives the controller a URL mapper that goes through that proxy.
 */
package com.prironor.nbjk.player

import android.content.Context
import androidx.lifecycle.LiveData
import com.danikula.videocache.HttpProxyCacheServer

class PlayerManager private constructor() {

    val controller by lazy { PlayerController() }

    private var appContext: Context? = null

    private var proxyCache : HttpProxyCacheServer? = null

    val playInfo: LiveData<MediaPlayInfo>
        get() = controller.playInfo
    val callbackState: LiveData<MediaPlayerHelper.CallBackState>
        get() = controller.callbackState

    /**
     * Returns null until init has built the proxy.
     */
    fun getProxyUrl(url: String): String? {
        return proxyCache?.getProxyUrl(url)
    }

    fun init(context: Context) {
        appContext = context.applicationContext

        // 2 GB cache limit
        proxyCache = HttpProxyCacheServer.Builder(context.applicationContext)
                .fileNameGenerator(UrlFileNameGenerator())
                .maxCacheSize(1024L * 1024 * 2048)
                .build()

        // The proxy is assigned just above, so the lambda resolves through it from the first call.
        controller.init(appContext!!,
                arrayListOf(".flac", ".ape"),
                {url ->proxyCache?.getProxyUrl(url)})
    }

    fun playAlbum(musicAlbum: List<String>) {
        controller.playAlbum(musicAlbum)
    }

    fun playAlbumAt(musicAlbum: List<String>, index: Int) {
        controller.playAlbumAt(musicAlbum, index)
    }


    fun refreshPlayInfo() {
        controller.refresh()
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so the single instance is created once, on
         * first access.
         */
        val instance by lazy { PlayerManager() }
    }

}
