/* Stand-in for ByteDance AppLog (RangersAppLog, closed, not served here): accepts the settings and the config and sends nothing. */
package com.bytedance.applog;

import android.content.Context;

public final class AppLog {
    private static boolean sEncryptAndCompress;
    private static InitConfig sConfig;

    private AppLog() {
    }

    public static void setEncryptAndCompress(boolean encryptAndCompress) {
        sEncryptAndCompress = encryptAndCompress;
    }

    public static void init(Context context, InitConfig config) {
        sConfig = config;
    }
}
