/*
 * Contract for ad loaders: load by placement ID, forward resume and pause, release, and return the
 * ad being loaded.
 */
package doublejump.top.ad.loader;

import doublejump.top.ad.Ad;

/**
 * Describe 广告加载器契约：规范加载/生命周期/释放流程
 */
public interface AdLoader<T extends Ad> {

    /**
     * 加载广告
     */
    void loadAd(String posId);

    /**
     * 恢复时调用
     */
    void onResumed();
    /**
     * 暂停时调用
     */
    void onPaused();
    /**
     * 销毁广告加载器
     */
    void release();

    T getAd();
}
