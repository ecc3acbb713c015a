/*
 * Configures and starts the bytedance ad SDK through static methods and reports the outcome to an
 * AdInitListener. init just delegates to initSdk, which builds the config, initializes the SDK and
 * then starts it; the listener hears back only from the start callback, and it gets no code or
 * message on failure.
 */
package com.prironor.nbjk.manager;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qq.e.R;
import com.prironor.nbjk.listener.AdInitListener;

public class AdSdkManager {

    public static boolean initialized = false;

    public static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .appName(context.getString(R.string.app_name))
                .debug(true)
                .useMediation(true)
                .build();
    }

    public static void init(Context context, AdInitListener listener) {
        initSdk(context, listener);
    }

    public static void initSdk(Context context, AdInitListener listener) {
        // When initialized is true, this returns without calling the listener, so a caller waiting
        // on a callback gets nothing in that case.
        if (initialized){
            return;
        }
        TTAdSdk.init(context, buildConfig(context));
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                listener.onInitSuccess();
            }

            @Override
            public void fail(int code, String msg) {
                listener.onInitFail();
            }
        });
    }


    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }
}
