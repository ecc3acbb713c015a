/*
 * playAlbumAt copies the list and starts at the given index. play publishes the original url to
 * playInfo and hands the helper either that url or its proxied form. Each COMPLETE from the helper
 * calls play for the next index, so the chain runs until an index falls outside the album.
 */
package com.prironor.nbjk.player

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * 按顺序播放一组音频（题目、讲解、答案），每段结束后自动播放下一段。
 * 后缀在 excludedSuffixes 中的地址直接播放，其余经 proxyUrl 取缓存地址。
 */
class PlayerController {

    private val mPlayInfo = MutableLiveData<MediaPlayInfo>()
    private val mCallbackState = MutableLiveData<MediaPlayerHelper.CallBackState>()

    val playInfo: LiveData<MediaPlayInfo> get() = mPlayInfo
    val callbackState: LiveData<MediaPlayerHelper.CallBackState> get() = mCallbackState

    private var excludedSuffixes: List<String> = emptyList()
    private var proxyUrl: (String) -> String? = { null }
    private val helper = MediaPlayerHelper { onState(it) }

    private var album: List<String> = emptyList()
    private var index = 0

    fun init(context: Context, excludedSuffixes: List<String>, proxyUrl: (String) -> String?) {
        this.excludedSuffixes = excludedSuffixes
        this.proxyUrl = proxyUrl
    }

    fun playAlbum(urls: List<String>) {
        playAlbumAt(urls, 0)
    }

    fun playAlbumAt(urls: List<String>, index: Int) {
        // The list is copied, so later changes to the caller's list do not change what plays next.
        album = ArrayList(urls)
        play(index)
    }

    /**
     * 停止播放并清空当前播放信息
     */
    fun refresh() {
        helper.release()
        album = emptyList()
        mPlayInfo.value = MediaPlayInfo(null)
    }

    private fun play(position: Int) {
        // Past the last clip, or at a bad start index, play returns quietly, and playInfo keeps
        // the last url until refresh.
        if (position !in album.indices) return
        index = position
        val url = album[position]
        mPlayInfo.value = MediaPlayInfo(url)
        val direct = excludedSuffixes.any { url.endsWith(it, true) }
        // Example: with ".mp3" excluded, a/b.MP3 plays directly because the match ignores case;
        // for other urls a null from proxyUrl falls back to the original url.
        helper.play(if (direct) url else proxyUrl(url) ?: url)
    }

    private fun onState(state: MediaPlayerHelper.CallBackState) {
        mCallbackState.value = state
        if (state == MediaPlayerHelper.CallBackState.COMPLETE) {
            play(index + 1)
        }
    }
}
