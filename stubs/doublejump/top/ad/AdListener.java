/* Stand-in for the doublejump.top ad-aggregation SDK (private, not served here): what an ad reports to the app. */
package doublejump.top.ad;

import doublejump.top.exception.AdError;

public interface AdListener {
    void onAdReceive();

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onAdFailed(AdError error);
}
