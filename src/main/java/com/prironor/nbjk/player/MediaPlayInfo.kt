package com.prironor.nbjk.player

/**
 * 当前播放信息：正在播放的音频地址（原地址，不是缓存代理地址），停止后为 null
 */
data class MediaPlayInfo(val currentMedia: String?)
