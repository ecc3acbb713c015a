/* Stand-in for the Pangle / CSJ ad SDK (closed, not served here): hands out ad loaders. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
