/*
 * Callback that receives either one loaded feed ad or an integer error code.
 */
package com.prironor.nbjk.listener;

import com.prironor.nbjk.model.bean.TTFeedAd2;

public interface FeedAdListener {

    void onAdLoaded(TTFeedAd2 ad);

    void onAdError(int code);
}
