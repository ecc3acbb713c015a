/*
 * Holds one ad entry: an optional bytedance feed ad, a type code, a render flag, and resource and
 * video ids, all behind final getters and setters with no validation.
 */
package com.prironor.nbjk.model.bean;

import com.bytedance.sdk.openadsdk.TTFeedAd;

public final class AdBean {

    /**
     * Starts at -2 instead of the int default 0, so an untouched bean reports -2 until setAdType
     * runs.
     */
    private int adType = -2;

    private TTFeedAd adInfo;

    private boolean isRender;

    private int resourceId;

    private int videoId;

    public final TTFeedAd getAdInfo() {
        return adInfo;
    }

    public final int getAdType() {
        return adType;
    }

    public final int getResourceId() {
        return resourceId;
    }

    public final int getVideoId() {
        return videoId;
    }

    public final boolean isRender() {
        return isRender;
    }

    public final void setAdInfo(TTFeedAd adInfo) {
        this.adInfo = adInfo;
    }

    public final void setAdType(int adType) {
        this.adType = adType;
    }

    public final void setRender(boolean render) {
        isRender = render;
    }

    public final void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public final void setVideoId(int videoId) {
        this.videoId = videoId;
    }
}
