/* Stand-in for the doublejump.top ad-aggregation SDK (private, not served here): its log; info only in debug mode. */
package doublejump.top.util;

import android.util.Log;

import doublejump.top.AdSdk;

public final class ALog {
    private ALog() {
    }

    public static void i(String tag, String msg) {
        if (AdSdk.getInstance().isDebug()) {
            Log.i(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
