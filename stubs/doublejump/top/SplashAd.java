/* Stand-in for the doublejump.top ad-aggregation SDK (private, not served here): SplashAd; the ad is shown in the given
   container and closes itself after a 3 s count down. */
package doublejump.top;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import doublejump.top.ad.AdListener;
import doublejump.top.ad.BaseAd;

public class SplashAd extends BaseAd {
    private static final long SHOW_MILLIS = 3000L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeUp = new Runnable() {
        @Override
        public void run() {
            closeAdView();
        }
    };

    public SplashAd(Activity activity, ViewGroup container, AdListener listener) {
        super(activity, container, listener);
    }

    @Override
    public void showAdView(View view) {
        super.showAdView(view);
        handler.removeCallbacks(timeUp);
        handler.postDelayed(timeUp, SHOW_MILLIS);
    }

    @Override
    public void release() {
        handler.removeCallbacks(timeUp);
        super.release();
    }
}
