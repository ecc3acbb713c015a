/* Stand-in for the doublejump.top ad-aggregation SDK (private, not served here): InterstitialAd; the ad is shown in a dialog over the activity. */
package doublejump.top;

import android.app.Activity;

import doublejump.top.ad.AdListener;
import doublejump.top.ad.BaseAd;

public class InterstitialAd extends BaseAd {
    public InterstitialAd(Activity activity, AdListener listener) {
        super(activity, null, listener);
    }
}
