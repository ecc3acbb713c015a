/*
 * Each play call releases the previous MediaPlayer and builds a new one, so at most one player is
 * held at a time. State arrives from that player's listeners, or directly from play when the
 * source cannot be set.
 */
package com.prironor.nbjk.player

import android.media.MediaPlayer

/**
 * 单个音频的播放：MediaPlayer 的封装，播放状态通过 CallBackState 回调。
 * 出错时先回调 ERROR，再回调 COMPLETE（onError 返回 false，MediaPlayer 随后调用 onCompletion）。
 */
class MediaPlayerHelper(private val onState: (CallBackState) -> Unit) {

    enum class CallBackState {
        PLAYING, COMPLETE, ERROR
    }

    private var player: MediaPlayer? = null

    fun play(url: String) {
        // release() with no player held does nothing, so the first play call needs no special
        // case.
        release()
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        mediaPlayer.setOnPreparedListener {
            it.start()
            onState(CallBackState.PLAYING)
        }
        mediaPlayer.setOnCompletionListener { onState(CallBackState.COMPLETE) }
        mediaPlayer.setOnErrorListener { _, _, _ ->
            onState(CallBackState.ERROR)
            false
        }
        try {
            mediaPlayer.setDataSource(url)
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            // 地址无法打开时同样按 出错 + 结束 回调，调用方的播放链据此继续
            onState(CallBackState.ERROR)
            onState(CallBackState.COMPLETE)
        }
    }

    fun release() {
        player?.release()
        player = null
    }
}
