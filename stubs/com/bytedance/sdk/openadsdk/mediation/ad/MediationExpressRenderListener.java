/* Stand-in for the Pangle / CSJ ad SDK mediation part (closed, not served here): render listener of an express (SDK-drawn) ad. */
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;

public interface MediationExpressRenderListener extends TTNativeAd.ExpressRenderListener {
    void onRenderFail(View view, String message, int code);

    void onAdClick();

    void onAdShow();
}
