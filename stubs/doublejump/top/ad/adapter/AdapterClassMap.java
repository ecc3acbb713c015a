/* Stand-in for the doublejump.top ad-aggregation SDK (private, not served here): platform name -> loader class, per ad type.
   Only the csj placeholder loader is here. */
package doublejump.top.ad.adapter;

import doublejump.top.AdPlatforms;
import doublejump.top.ad.adapter.csj.CsjAdapterLoader;

import java.util.HashMap;
import java.util.Map;

public final class AdapterClassMap {
    public static final Map<String, String> bannerMap = new HashMap<>();
    public static final Map<String, String> nativeMap = new HashMap<>();
    public static final Map<String, String> unifiedMap = new HashMap<>();
    public static final Map<String, String> interstitialMap = new HashMap<>();
    public static final Map<String, String> splashMap = new HashMap<>();

    static {
        String csj = AdPlatforms.csj.name();
        String loader = CsjAdapterLoader.class.getName();
        bannerMap.put(csj, loader);
        nativeMap.put(csj, loader);
        unifiedMap.put(csj, loader);
        interstitialMap.put(csj, loader);
        splashMap.put(csj, loader);
    }

    private AdapterClassMap() {
    }
}
