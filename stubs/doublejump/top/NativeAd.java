/* Stand-in for the doublejump.top ad-aggregation SDK (private, not served here): NativeAd; the ad is shown in the given container. */
package doublejump.top;

import android.app.Activity;
import android.view.ViewGroup;

import doublejump.top.ad.AdListener;
import doublejump.top.ad.BaseAd;

public class NativeAd extends BaseAd {
    public NativeAd(Activity activity, ViewGroup container, AdListener listener) {
        super(activity, container, listener);
    }
}
