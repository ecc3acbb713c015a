/*
 * Base for interstitial ad info objects. The platform name and third-party placement ID come from
 * the placement config. The released state and release itself are delegated to the adapter loader
 * that produced the ad. A missing config or adapter yields null or false instead of failing.
 */
package doublejump.top.ad.bean;

import doublejump.top.ad.adapter.AdapterAdLoaderImp;
import doublejump.top.api.bean.PosInfoBean;

public abstract class BaseInterstitialAdInfo implements InterstitialAdInfo {
    private PosInfoBean mPosInfo;
    private AdapterAdLoaderImp mAdAdapter;

    public BaseInterstitialAdInfo(PosInfoBean posInfo, AdapterAdLoaderImp adAdapter) {
        this.mPosInfo = posInfo;
        this.mAdAdapter = adAdapter;
    }

    @Override
    public String getPlatform() {
        return mPosInfo != null ? mPosInfo.getPosPlatform() : null;
    }

    @Override
    public int getPlatformIcon() {
        // No icon resource is supplied here, so 0 is returned unless a subclass overrides it.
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
        if (mAdAdapter != null) {
            mAdAdapter.release();
        }
    }
}
