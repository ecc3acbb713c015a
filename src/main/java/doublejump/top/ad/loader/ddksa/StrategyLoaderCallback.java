/*
 * Tracks the load result of one adapter loader for a strategy. The adapter reports success or
 * failure through the callback methods, which record the state and then notify the listener.
 * Because of that order, the listener always sees the updated state. isStarted and isSucceed
 * expose the state to the strategy.
 */
package doublejump.top.ad.loader.ddksa;

import doublejump.top.ad.adapter.AdapterAdLoader;
import doublejump.top.ad.adapter.AdapterAdLoaderCallback;
import doublejump.top.api.bean.PosInfoBean;
import doublejump.top.util.ALog;

/**
 * Describe 策略加载回调封装：包含适配器加载器、加载状态与状态变更监听
 */
public class StrategyLoaderCallback implements AdapterAdLoaderCallback {
    public String tag;
    // 当前广告适配加载器
    public AdapterAdLoader adapterLoader;
    // 状态变更监听
    public OnStateChangedListener stateListener;
    // code: 0 默认,初始化
    // code: 1 加载成功
    // code:-1 加载失败
    public int state;

    public StrategyLoaderCallback(AdapterAdLoader adapterLoader, OnStateChangedListener listener) {
        this.tag = StrategyLoaderCallback.class.getSimpleName();
        this.adapterLoader = adapterLoader;
        this.stateListener = listener;
        this.state = 0;
    }

    /**
     * True once any result, success or failure, has been recorded; state 0 means the load is still
     * pending.
     */
    public boolean isStarted() {
        return state != 0;
    }

    public boolean isSucceed() {
        return state == 1;
    }

    public AdapterAdLoader getAdapterLoader() {
        return adapterLoader;
    }

    /**
     * 加载广告失败：记录状态并通知监听
     */
    @Override
    public void onLoadAdObjectFailed(PosInfoBean posInfo) {
        ALog.i(tag, "onLoadAdObjectFailed: " + posInfo);
        // A later success or failure call overwrites this state, so the last report wins.
        this.state = -1;
        if (stateListener != null) {
            stateListener.onStateChanged();
        }
    }
    /**
     * 加载广告成功：记录状态并通知监听
     */
    @Override
    public void onLoadAdObjectSucceed(PosInfoBean posInfo) {
        ALog.i(tag, "onLoadAdObjectSucceed: " + posInfo);
        this.state = 1;
        if (stateListener != null) {
            stateListener.onStateChanged();
        }
    }

    public interface OnStateChangedListener {
        void onStateChanged();
    }
}
