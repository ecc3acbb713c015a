/* Stand-in for the doublejump.top ad-aggregation SDK (private, not served here): base of the ad types; loads through
   BaseAdLoader and shows what the platform adapter hands it, in the container or, without one, in a dialog. */
package doublejump.top.ad;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import doublejump.top.ad.loader.BaseAdLoader;

public abstract class BaseAd implements Ad {
    private final Activity activity;
    private final ViewGroup container;
    private final AdListener listener;
    private BaseAdLoader<BaseAd> loader;
    private View adView;
    private Dialog dialog;

    protected BaseAd(Activity activity, ViewGroup container, AdListener listener) {
        this.activity = activity;
        this.container = container;
        this.listener = listener;
    }

    public Activity getActivity() {
        return activity;
    }

    public AdListener getAdListener() {
        return listener;
    }

    @Override
    public void loadAd(String posId) {
        if (loader != null) {
            loader.release();
        }
        loader = new BaseAdLoader<>(this);
        loader.loadAd(posId);
    }

    public void onResume() {
        if (loader != null) {
            loader.onResumed();
        }
    }

    public void onPause() {
        if (loader != null) {
            loader.onPaused();
        }
    }

    @Override
    public void destroy() {
        if (loader != null) {
            BaseAdLoader<BaseAd> old = loader;
            loader = null;
            old.release();
        }
    }

    /**
     * Called by the platform adapter with the ad's view: shows it and reports onAdShow.
     */
    public void showAdView(View view) {
        removeAdView();
        adView = view;
        if (container != null) {
            container.removeAllViews();
            container.addView(view);
        } else {
            dialog = new Dialog(activity);
            dialog.setContentView(view);
            dialog.setOnDismissListener(d -> {
                dialog = null;
                adView = null;
                if (listener != null) {
                    listener.onAdClose();
                }
            });
            dialog.show();
        }
        if (listener != null) {
            listener.onAdShow();
        }
    }

    /**
     * Takes the shown view away and reports onAdClose.
     */
    protected void closeAdView() {
        removeAdView();
        if (listener != null) {
            listener.onAdClose();
        }
    }

    /**
     * Called by the loader when it is released: takes the shown view away.
     */
    public void release() {
        removeAdView();
    }

    private void removeAdView() {
        if (dialog != null) {
            Dialog shown = dialog;
            dialog = null;
            shown.setOnDismissListener(null);
            shown.dismiss();
        }
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
    }
}
