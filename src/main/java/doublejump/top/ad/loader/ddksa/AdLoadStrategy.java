/*
 * Abstract strategy that owns the adapter loaders created for one placement ID. Subclasses fill
 * loaderMap in start(). pauseAll, resumeAll and releaseAll then forward lifecycle calls to every
 * adapter held there. Once set, the released flag tells subclasses to ignore later load results.
 */
package doublejump.top.ad.loader.ddksa;

import doublejump.top.AdPlatforms;
import doublejump.top.ad.adapter.AdapterAdLoader;
import doublejump.top.api.bean.PosInfoBean;
import doublejump.top.ad.loader.BaseAdLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Describe 广告加载策略抽象基类：封装加载、展示与生命周期管理的通用流程
 */
public abstract class AdLoadStrategy<T extends BaseAdLoader, Y extends AdapterAdLoader> {
    public String tag;
    // 是否已释放
    public boolean released;
    // 广告位配置信息列表
    public List<PosInfoBean> posInfoList;
    // 广告策略加载器映射
    public Map<PosInfoBean, StrategyLoaderCallback> loaderMap;
    // 广告位ID
    public String posId;
    // 广告加载器
    public T adLoader;

    /**
     * @param posId         广告位
     * @param adLoader      广告加载器
     */
    public AdLoadStrategy(String posId, T adLoader) {
        String gdt = AdPlatforms.gdt.name();
        String tc = AdPlatforms.channel.name();
        String bwt = AdPlatforms.bwt.name();
        this.posId = posId;
        this.adLoader = adLoader;
        // A HashMap keyed by placement config does not iterate in config order, so any ordered
        // work must walk posInfoList instead. A put with an equal key replaces the earlier entry.
        this.loaderMap = new HashMap<>();
        // The tag is the runtime subclass's simple name, for example SequentialAdStrategy.
        this.tag = getClass().getSimpleName();
    }

    /**
     * 按策略顺序加载每个配置项
     */
    public abstract void start();

    public void pauseAll() {
        if (loaderMap != null && loaderMap.size() > 0) {
            Set<PosInfoBean> keys = loaderMap.keySet();
            for (PosInfoBean key : keys) {
                loaderMap.get(key).getAdapterLoader().onPaused();
            }
        }
    }

    public void resumeAll() {
        if (loaderMap != null && loaderMap.size() > 0) {
            Set<PosInfoBean> keys = loaderMap.keySet();
            for (PosInfoBean key : keys) {
                loaderMap.get(key).getAdapterLoader().onResumed();
            }
        }
    }

    public void releaseAll() {
        // Set first so that load callbacks arriving during or after teardown see the strategy as
        // released.
        released = true;
        if (loaderMap != null) {
            Set<PosInfoBean> keys = loaderMap.keySet();
            for (PosInfoBean key : keys) {
                loaderMap.get(key).getAdapterLoader().release();
            }
            // After clearing, a second releaseAll, pauseAll or resumeAll finds no adapters to
            // call.
            loaderMap.clear();
        }
        posId = null;
        // From here on adLoader is null, so subclasses must not use it after release.
        adLoader = null;
    }

    public boolean isReleased() {
        return released;
    }

    public void setPosInfoList(List<PosInfoBean> posInfoList) {
        this.posInfoList = posInfoList;
    }

    public List<PosInfoBean> getPosInfoList() {
        return this.posInfoList;
    }


}
