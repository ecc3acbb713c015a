/* Stand-in for the doublejump.top ad-aggregation SDK (private, not served here): how a platform loader reports its load. */
package doublejump.top.ad.adapter;

import doublejump.top.api.bean.PosInfoBean;

public interface AdapterAdLoaderCallback {
    void onLoadAdObjectFailed(PosInfoBean posInfo);

    void onLoadAdObjectSucceed(PosInfoBean posInfo);
}
