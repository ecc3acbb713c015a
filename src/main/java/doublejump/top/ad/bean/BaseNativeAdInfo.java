/*
 * Base for native ad info objects, which also serve as the native pop-up contract. The platform
 * name and third-party placement ID are read from the placement config, and the released state and
 * release go to the adapter loader. A missing config or adapter yields null or false.
 */
package doublejump.top.ad.bean;

import doublejump.top.ad.adapter.AdapterAdLoaderImp;
import doublejump.top.api.bean.PosInfoBean;
import doublejump.top.view.INativeAdPop;

public abstract class BaseNativeAdInfo implements NativeAdInfo, INativeAdPop{
    private PosInfoBean mPosInfo;
    private AdapterAdLoaderImp mAdAdapter;

    public BaseNativeAdInfo(PosInfoBean posInfo, AdapterAdLoaderImp adAdapter) {
        this.mPosInfo = posInfo;
        this.mAdAdapter = adAdapter;
    }

    @Override
    public String getPlatform() {
        return mPosInfo != null ? mPosInfo.getPosPlatform() : null;
    }

    @Override
    public int getPlatformIcon() {
        return 0;
    }

    @Override
    public String getPlatformPosId() {
        return mPosInfo != null ? mPosInfo.getThirdPosId() : null;
    }

    @Override
    public boolean isReleased() {
        return mAdAdapter != null ? mAdAdapter.isReleased() : false;
    }

    @Override
    public void release() {
        // Checking isReleased first skips the adapter call once the adapter already reports itself
        // released, so repeated release calls are harmless here.
        if (mAdAdapter != null && !isReleased()) {
            mAdAdapter.release();
        }
    }
}
