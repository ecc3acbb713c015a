/* Stand-in for the Pangle / CSJ ad SDK (closed, not served here): a feed ad. */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public interface TTFeedAd extends TTNativeAd {
    MediationNativeManager getMediationManager();
}
