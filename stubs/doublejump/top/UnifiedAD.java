/* Stand-in for the doublejump.top ad-aggregation SDK (private, not served here): UnifiedAD; the ad is shown in the given container. */
package doublejump.top;

import android.app.Activity;
import android.view.ViewGroup;

import doublejump.top.ad.AdListener;
import doublejump.top.ad.BaseAd;

public class UnifiedAD extends BaseAd {
    public UnifiedAD(Activity activity, ViewGroup container, AdListener listener) {
        super(activity, container, listener);
    }
}
