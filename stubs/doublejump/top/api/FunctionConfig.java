/* Stand-in for the doublejump.top ad-aggregation SDK (private, not served here): the ad config. No server is asked:
   AdSdk.init sets one csj platform, and every position id is served by it under the same id. */
package doublejump.top.api;

import doublejump.top.AdPlatforms;
import doublejump.top.api.bean.PlatformInfoBean;
import doublejump.top.api.bean.PosInfoBean;

import java.util.ArrayList;
import java.util.List;

public final class FunctionConfig {
    private static FunctionConfig sInstance;
    private final List<PlatformInfoBean> platformInfo = new ArrayList<>();

    private FunctionConfig() {
    }

    public static FunctionConfig instance() {
        if (sInstance == null) {
            sInstance = new FunctionConfig();
        }
        return sInstance;
    }

    public void init(String appId) {
        platformInfo.clear();
        platformInfo.add(new PlatformInfoBean(AdPlatforms.csj.name(), appId));
    }

    public List<PlatformInfoBean> getPlatformInfo() {
        return platformInfo;
    }

    /**
     * One entry per platform, in platform order; empty before init.
     */
    public List<PosInfoBean> getPosInfo(String posId) {
        List<PosInfoBean> posInfo = new ArrayList<>();
        if (posId != null) {
            for (PlatformInfoBean platform : platformInfo) {
                posInfo.add(new PosInfoBean(posId, platform.getPlatform(), posId));
            }
        }
        return posInfo;
    }
}
