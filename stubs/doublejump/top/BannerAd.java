/* Stand-in for the doublejump.top ad-aggregation SDK (private, not served here): BannerAd; the ad is shown in the given container. */
package doublejump.top;

import android.app.Activity;
import android.view.ViewGroup;

import doublejump.top.ad.AdListener;
import doublejump.top.ad.BaseAd;

public class BannerAd extends BaseAd {
    public BannerAd(Activity activity, ViewGroup container, AdListener listener) {
        super(activity, container, listener);
    }
}
