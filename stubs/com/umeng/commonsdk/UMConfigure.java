/* Stand-in for the UMeng common SDK's UMConfigure: the served jar (com.umeng.umsdk:common 9.5.4) fails this JVM's
   verifier, and the statistics it would send go nowhere here. It keeps what the app hands it and sends nothing. */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean policyGranted;
    private static String appKey;
    private static String channel;

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }

    /** Analytics start only after the user has granted the privacy policy, as with the real SDK. */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        if (!policyGranted) {
            return;
        }
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGranted = granted;
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
