/* Stand-in for the doublejump.top ad-aggregation SDK (private, not served here): one platform's loader of one ad. */
package doublejump.top.ad.adapter;

import doublejump.top.api.bean.PosInfoBean;

public interface AdapterAdLoader {
    void loadAdObject(PosInfoBean posInfo, AdapterAdLoaderCallback callback);

    void showAdObject();

    void onPaused();

    void onResumed();

    void release();
}
