/* Stand-in for the Pangle / CSJ ad SDK (closed, not served here): entry point; init keeps the config, start reports on the main looper. No network. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdConfig sConfig;
    private static boolean sStarted;
    private static TTAdManager sAdManager;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
        sConfig = config;
    }

    /**
     * Reports success once init has been given a config, fail otherwise; always later, on the main looper.
     */
    public static void start(final Callback callback) {
        PlaceholderAds.post(new Runnable() {
            @Override
            public void run() {
                if (sConfig == null) {
                    if (callback != null) {
                        callback.fail(PlaceholderAds.CODE_NOT_STARTED, "sdk not init");
                    }
                    return;
                }
                sStarted = true;
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    public static TTAdManager getAdManager() {
        if (sAdManager == null) {
            sAdManager = new PlaceholderAds.AdManager();
        }
        return sAdManager;
    }

    static boolean isStarted() {
        return sStarted;
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}
