/* Stand-in for the doublejump.top ad-aggregation SDK (private, not served here): one ad platform of the config. */
package doublejump.top.api.bean;

public class PlatformInfoBean {
    private final String platform;
    private final String appId;

    public PlatformInfoBean(String platform, String appId) {
        this.platform = platform;
        this.appId = appId;
    }

    public String getPlatform() {
        return platform;
    }

    @Override
    public String toString() {
        return "PlatformInfoBean{platform=" + platform + ", appId=" + appId + "}";
    }
}
