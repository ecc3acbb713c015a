/*
 * Loads every configured platform for a placement at once and shows an ad only after all of them
 * have reported. start creates and loads one adapter per config and registers a callback whose
 * state changes trigger checkAllReady. Once every registered callback has a result, showFirstReady
 * shows the first success in config order, or reports error 10 to the ad listener.
 */
package doublejump.top.ad.loader.ddksa;

import doublejump.top.ad.adapter.AdapterAdLoader;
import doublejump.top.ad.loader.BaseAdLoader;
import doublejump.top.api.bean.PosInfoBean;
import doublejump.top.exception.AdError;
import doublejump.top.util.ALog;

import java.util.List;
import java.util.Set;

/**
 * Describe 顺序策略：同时加载所有配置项，全部结束后按配置顺序展示第一个加载成功的广告
 */
public class SequentialAdStrategy<T extends BaseAdLoader, Y extends AdapterAdLoader> extends AdLoadStrategy<T, Y> {

    /**
     * True while start is still registering adapters. It suppresses readiness checks from
     * callbacks that fire before every adapter is in loaderMap.
     */
    private boolean starting;

    public SequentialAdStrategy(String posId, T adLoader) {
        super(posId, adLoader);
    }

    @Override
    public void start() {
        // 1.遍历配置项按配置项的顺序实例化广告对象
        starting = true;
        for (PosInfoBean posInfo: posInfoList) {
            ALog.i(tag, "loadAdByStrategy posInfo: " + posInfo);
            // 创建适配器加载器
            AdapterAdLoader adapter = adLoader.createAdapterLoader(posId, posInfo);
            if (adapter != null) {
                ALog.i(tag, " createAdapterLoader succeed " + adapter.getClass().getSimpleName());
                // 缓存适配器加载器
                StrategyLoaderCallback loaderCallback = new StrategyLoaderCallback(adapter,
                                                        () -> tryNextIfNeeded());
                // loadAdObject runs before the put, so a callback fired synchronously here would
                // see an incomplete map; the starting flag covers that case.
                adapter.loadAdObject(posInfo, loaderCallback);
                loaderMap.put(posInfo, loaderCallback);
            } else {
                ALog.e(tag, " createAdapterLoader failed");
            }
        }
        starting = false;
        // One check after the loop covers adapters that all reported while loading. It also covers
        // an empty map, which goes straight to error 10.
        tryNextIfNeeded();
    }

    /**
     * 按顺序展示第一个正常加载的广告对象
     */
    public final void showFirstReady() {
        // 1.遍历配置项按配置项的顺序寻找第一个加载好的广告对象
        List<PosInfoBean> posInfoList = getPosInfoList();
        // Walking posInfoList keeps config priority. With results A failed, B succeeded and C
        // succeeded, B is shown.
        for (PosInfoBean posInfo: posInfoList) {
            StrategyLoaderCallback loaderCallback = loaderMap.get(posInfo);
            if (loaderCallback != null && loaderCallback.isSucceed()) {
                // 找到最先加载好的广告对象,展示之
                ALog.i(tag, "showAdObjectByStrategy posInfo: " + posInfo);
                loaderCallback.getAdapterLoader().showAdObject();
                return;
            }
        }
        // 2.流程到此都没有展示广告，回调加载失败
        AdError err = new AdError(10, "all third ad no data");
        err.log();
        adLoader.getAd().getAdListener().onAdFailed(err);
    }

    private void tryNextIfNeeded() {
        if (!isReleased() && !starting) {
            // 判断所有的广告对象是否都已经加载完成
            checkAllReady();
        }
    }

    /**
     * 判断是否加载完成，全部完成则按顺序展示
     */
    public final void checkAllReady() {
        boolean allReady = true;
        Set<PosInfoBean> posInfos = loaderMap.keySet();
        for (PosInfoBean posInfo : posInfos) {
            // Any entry still in state 0 makes allReady false. Configs whose adapter could not be
            // created are absent from the map and are not waited for.
            if (allReady && !loaderMap.get(posInfo).isStarted()) {
                allReady = false;
            }
        }
        if (allReady) {
            // 3.所有广告都已经完成加载，无论成功失败，都尝试展示
            // 按顺序展示No1广告对象
            showFirstReady();
        }
    }
}
