/*
 * Ties a business-side ad to a loading strategy. loadAd asks the strategy factory for a strategy
 * built from the placement config and starts it. The strategy calls back into createAdapterLoader,
 * which picks an adapter class by the ad's type and platform, instantiates it by reflection and
 * attaches the ad. Pause and resume are forwarded to the strategy. Release also releases the
 * loaders in loaderMap and the ad, then drops the ad reference.
 */
package doublejump.top.ad.loader;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import doublejump.top.BannerAd;
import doublejump.top.InterstitialAd;
import doublejump.top.NativeAd;
import doublejump.top.SplashAd;
import doublejump.top.UnifiedAD;
import doublejump.top.ad.BaseAd;
import doublejump.top.ad.adapter.AdapterAdLoaderImp;
import doublejump.top.ad.adapter.AdapterClassMap;
import doublejump.top.ad.loader.ddksa.AdLoadStrategy;
import doublejump.top.ad.loader.ddksa.AdLoadStrategyFactory;
import doublejump.top.api.bean.PosInfoBean;
import doublejump.top.exception.AdError;
import doublejump.top.util.ALog;
import doublejump.top.util.ClassUtil;

import java.util.Map;
import java.util.Set;

/**
 * Describe 广告加载器基类，封装通用生命周期与适配器创建
 */
public class BaseAdLoader<T extends BaseAd> implements AdLoader<T> {
    /**
     * Set to the base class's simple name, not a subclass's, unless a subclass reassigns it.
     */
    public String logTag;
    // 业务侧指定的广告类型（横幅/原生/联盟/插屏/开屏）
    public T ad;
    // 广告位配置-适配加载器映射
    public Map<PosInfoBean, AdapterAdLoaderImp> loaderMap;
    // 加载策略
    public AdLoadStrategy<BaseAdLoader, AdapterAdLoaderImp> strategy;

    public BaseAdLoader(T baseAd) {
        this.ad = baseAd;
        logTag = BaseAdLoader.class.getSimpleName();
    }

    @Override
    public T getAd() {
        return ad;
    }

    /**
     * 根据广告位配置创建对应的适配器加载器（反射实例化）
     * @param posId             本项目广告位ID
     * @param posInfo           广告位配置信息
     * @return                  广告适配器加载器
     */
    @Nullable
    public AdapterAdLoaderImp createAdapterLoader(String posId, PosInfoBean posInfo) {
        AdapterAdLoaderImp adapterAdLoader = null;
        // 获取加载器后，通过反射实例化广告适配加载器
        String className = getAdapterClassName(posInfo.getPosPlatform().toLowerCase());
        // The platform name is lower-cased before lookup, so a config value "Abc" is looked up as
        // "abc". An empty result means no ad, no platform or no matching type, and null means the
        // map has no entry for the platform; both skip creation and return null.
        if (className != null && className.length() > 0) {
            Object obj = ClassUtil.createInstanceByClass(className);
            if (obj != null) {
                // The reflected instance is cast to the adapter type, and this loader's ad is
                // attached before it is returned for loading.
                adapterAdLoader = (AdapterAdLoaderImp) obj;
                adapterAdLoader.setAd(ad);
            }
        }
        return adapterAdLoader;
    }
    /**
     * Describe 根据配置信息中的平台名获取加载器的类名
     * @param platform      广告平台名
     */
    public final String getAdapterClassName(String platform) {
        String className = "";
        if (ad != null && !TextUtils.isEmpty(platform)) {
            // Types are tested in this order and the first match wins, so an ad that is an
            // instance of several of these types uses the earliest matching map.
            if (ad instanceof BannerAd) {
                className = AdapterClassMap.bannerMap.get(platform);
            } else if (ad instanceof NativeAd) {
                className = AdapterClassMap.nativeMap.get(platform);
            } else if (ad instanceof UnifiedAD) {
                className = AdapterClassMap.unifiedMap.get(platform);
            } else if (ad instanceof InterstitialAd) {
                className = AdapterClassMap.interstitialMap.get(platform);
            } else if (ad instanceof SplashAd) {
                className = AdapterClassMap.splashMap.get(platform);
            }
        }
        return className;
    }

    /**
     * Describe 加载广告(包括实例化、按策略加载广告、缓存广告)
     * @param posId     本项目广告位ID
     */
    @Override
    public void loadAd(String posId) {
        ALog.i(logTag, "posId: " + posId);
        // 创建加载策略
        strategy = AdLoadStrategyFactory.create(posId, this);
        // Each call replaces the strategy field, so pause, resume and release act only on the most
        // recent strategy.
        if (strategy != null) {
            // 按策略加载广告
            strategy.start();
        } else {
            // 未找到广告位配置，回调广告加载失败
            if (ad != null && ad.getAdListener() != null) {
                // Reached when the factory found no usable config for this ID. It is reported as
                // error code 11, but only if a listener is set.
                AdError error = new AdError(11, "posId=" + posId + ", config no found adPosInfo");
                ad.getAdListener().onAdFailed(error);
            }
        }
    }

    @Override
    public void onPaused() {
        if (strategy != null) {
            strategy.pauseAll();
        }
    }

    @Override
    public void onResumed() {
        if (strategy != null) {
            strategy.resumeAll();
        }
    }

    @Override
    public void release() {
        // Any throwable during teardown is caught and ignored, so release never throws to its
        // caller.
        try {
            ALog.e(logTag, " release");
            // The strategy is released first so its released flag makes late load callbacks no-ops
            // before the adapters and the ad are torn down.
            if (strategy != null) {
                strategy.releaseAll();
            }
            if (loaderMap != null) {
                Set<PosInfoBean> keys = loaderMap.keySet();
                for (PosInfoBean key : keys) {
                    // Each entry's loader is released, then the map is cleared so a second release
                    // call finds nothing to release again.
                    loaderMap.get(key).release();
                }
                loaderMap.clear();
            }
            if (ad != null) {
                ad.release();
                // Dropping the reference makes getAd return null from here on.
                ad = null;
            }
        } catch (Throwable e) {
        }
    }
}
