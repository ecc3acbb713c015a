/* Stand-in for the UMeng common SDK's UMConfigure: the served jar (com.umeng.umsdk:common 9.5.4) fails this JVM's
   verifier, and the statistics it would send go nowhere here. It accepts the calls and sends nothing. */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
