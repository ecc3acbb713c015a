/* Stand-in for the doublejump.top ad-aggregation SDK (private, not served here): the csj platform loader. It fetches
   nothing: the load succeeds on the main looper, and the ad shown is a plain placeholder view saying "广告". */
package doublejump.top.ad.adapter.csj;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import doublejump.top.ad.AdListener;
import doublejump.top.ad.BaseAd;
import doublejump.top.ad.adapter.AdapterAdLoaderCallback;
import doublejump.top.ad.adapter.AdapterAdLoaderImp;
import doublejump.top.api.bean.PosInfoBean;

public class CsjAdapterLoader extends AdapterAdLoaderImp<BaseAd> {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void loadAdObject(final PosInfoBean posInfo, final AdapterAdLoaderCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (isReleased() || callback == null) {
                    return;
                }
                if (getAd() == null || getAd().getActivity() == null) {
                    callback.onLoadAdObjectFailed(posInfo);
                } else {
                    callback.onLoadAdObjectSucceed(posInfo);
                }
            }
        });
    }

    @Override
    public void showAdObject() {
        BaseAd ad = getAd();
        if (isReleased() || ad == null) {
            return;
        }
        Activity activity = ad.getActivity();
        final AdListener listener = ad.getAdListener();
        TextView adView = new TextView(activity);
        adView.setText("广告");
        adView.setTextColor(Color.DKGRAY);
        adView.setBackgroundColor(Color.rgb(238, 238, 238));
        adView.setGravity(Gravity.CENTER);
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        adView.setPadding(padding, padding, padding, padding);
        adView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClick();
            }
        });
        if (listener != null) {
            listener.onAdReceive();
        }
        ad.showAdView(adView);
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        super.release();
    }
}
