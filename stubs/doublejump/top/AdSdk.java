/* Stand-in for the doublejump.top ad-aggregation SDK (private, not served here): entry point; init takes the ad config
   from no server but sets a local one, in which every ad position is served by the csj placeholder adapter. */
package doublejump.top;

import android.content.Context;

import doublejump.top.api.FunctionConfig;

public final class AdSdk {
    private static AdSdk sInstance;
    private boolean debug;
    private String baseHttp;
    private String appId;

    private AdSdk() {
    }

    public static AdSdk getInstance() {
        if (sInstance == null) {
            sInstance = new AdSdk();
        }
        return sInstance;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setBaseHttp(String baseHttp) {
        this.baseHttp = baseHttp;
    }

    public void init(Context context, String appId) {
        this.appId = appId;
        FunctionConfig.instance().init(appId);
    }
}
