/* Stand-in for the doublejump.top ad-aggregation SDK (private, not served here): base of the platform loaders, bound to the ad it serves. */
package doublejump.top.ad.adapter;

import doublejump.top.ad.BaseAd;

public abstract class AdapterAdLoaderImp<T extends BaseAd> implements AdapterAdLoader {
    private T ad;
    private boolean released;

    public void setAd(T ad) {
        this.ad = ad;
    }

    public T getAd() {
        return ad;
    }

    public boolean isReleased() {
        return released;
    }

    @Override
    public void onPaused() {
    }

    @Override
    public void onResumed() {
    }

    @Override
    public void release() {
        released = true;
        ad = null;
    }
}
