/*
 * Pairs a mutable list of feed ads with one position index.
 */
package com.prironor.nbjk.model.bean

import com.bytedance.sdk.openadsdk.TTFeedAd

/**
 * 描述:广告列表及其位置的封装
 */
class TTFeedAd2 {
    var feedAdList: MutableList<TTFeedAd> = ArrayList<TTFeedAd>()

    /**
     *
     * 位置
     */
    var pos: Int = -1
}
