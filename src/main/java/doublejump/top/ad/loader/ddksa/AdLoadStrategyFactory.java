/*
 * Builds the loading strategy for a placement ID from the global function config. It returns null
 * when the ID or loader is null, or when either the platform list or the placement's config list
 * is null or empty. Otherwise it returns a SequentialAdStrategy seeded with that placement's
 * config list.
 */
package doublejump.top.ad.loader.ddksa;

import doublejump.top.ad.adapter.AdapterAdLoader;
import doublejump.top.ad.loader.BaseAdLoader;
import doublejump.top.api.FunctionConfig;
import doublejump.top.api.bean.PlatformInfoBean;
import doublejump.top.api.bean.PosInfoBean;

import java.util.List;

/**
 * Describe 广告加载策略工厂：根据配置创建广告加载策略
 */
public class AdLoadStrategyFactory {

    /**
     * @param posId         广告位ID
     * @param adLoader      广告加载器
     * @return              加载策略，未找到配置时为null
     */
    public static <T extends BaseAdLoader, Y extends AdapterAdLoader> AdLoadStrategy create(String posId, T adLoader) {
        AdLoadStrategy adLoadStrategy = null;
        if (posId != null && adLoader != null) {
            List<PlatformInfoBean> platforms = FunctionConfig.instance().getPlatformInfo();
            List<PosInfoBean> posInfoList = FunctionConfig.instance().getPosInfo(posId);
            if (posInfoList != null && posInfoList.size() > 0 && platforms != null && platforms.size() > 0) {
                PlatformInfoBean defPlatform = platforms.get(0);
                AdLoadStrategy strategy;
                // Every valid config gets the sequential strategy. For example, a placement with
                // two config entries yields one strategy that loads both.
                strategy = new SequentialAdStrategy<>(posId, adLoader);
                strategy.setPosInfoList(posInfoList);
                adLoadStrategy = strategy;
            }
        }
        return adLoadStrategy;
    }
}
