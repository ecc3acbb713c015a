/* Stand-in for the Pangle / CSJ ad SDK (closed, not served here): the ads it serves. Nothing is fetched: each ad is a plain
   placeholder view saying "广告", and load, render, show, click, close and reward reach the app's listeners on the main looper. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every load answers on the main looper with CODE_NOT_STARTED when TTAdSdk is not started, and
 * otherwise always succeeds, where the real SDK requests ads from its servers and can fail or time
 * out; the splash timeout argument is ignored. A feed load yields adCount ads, at least one, and
 * render() reports the slot's image size as given. Show is reported once, when a view gets
 * attached; the splash count down pauses while its view is detached. Reward videos pay out after
 * PLAY_MILLIS unless destroyed first.
 */
final class PlaceholderAds {
    static final int CODE_NOT_STARTED = 4000;
    static final String AD_TEXT = "广告";
    // how long a splash ad stays before it closes itself, and how long a reward video "plays"
    static final int SPLASH_SECONDS = 3;
    static final long PLAY_MILLIS = 3000L;
    // close types reported to CSJSplashAd.SplashAdListener.onSplashAdClose
    static final int CLOSE_SKIP = 1;
    static final int CLOSE_COUNT_DOWN_OVER = 2;

    private PlaceholderAds() {
    }

    static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    static void post(Runnable runnable) {
        mainHandler().post(runnable);
    }

    static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    static TextView label(Context context, String text) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(Color.DKGRAY);
        label.setGravity(Gravity.CENTER);
        return label;
    }

    /**
     * Runs the action once the view is on screen: now if it is attached already, else when it gets attached.
     */
    static void whenShown(final View view, final Runnable action) {
        if (view.isAttachedToWindow()) {
            post(action);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                action.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    static final class AdManager implements TTAdManager {
        @Override
        public TTAdNative createAdNative(Context context) {
            return new AdNative(context);
        }
    }

    static final class AdNative implements TTAdNative {
        private final Context context;

        AdNative(Context context) {
            this.context = context;
        }

        @Override
        public void loadFeedAd(final AdSlot adSlot, final FeedAdListener listener) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (listener == null) {
                        return;
                    }
                    if (!TTAdSdk.isStarted()) {
                        listener.onError(CODE_NOT_STARTED, "sdk not started");
                        return;
                    }
                    List<TTFeedAd> ads = new ArrayList<>();
                    int count = Math.max(1, adSlot.adCount);
                    for (int i = 0; i < count; i++) {
                        ads.add(new FeedAd(context, adSlot));
                    }
                    listener.onFeedAdLoad(ads);
                }
            });
        }

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (listener == null) {
                        return;
                    }
                    if (!TTAdSdk.isStarted()) {
                        listener.onError(CODE_NOT_STARTED, "sdk not started");
                        return;
                    }
                    RewardAd ad = new RewardAd();
                    listener.onRewardVideoAdLoad(ad);
                    listener.onRewardVideoCached();
                    listener.onRewardVideoCached(ad);
                }
            });
        }

        @Override
        public void loadSplashAd(AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (listener == null) {
                        return;
                    }
                    if (!TTAdSdk.isStarted()) {
                        listener.onSplashLoadFail(new CSJAdError(CODE_NOT_STARTED, "sdk not started"));
                        return;
                    }
                    SplashAd ad = new SplashAd(context);
                    listener.onSplashLoadSuccess(ad);
                    listener.onSplashRenderSuccess(ad);
                }
            });
        }
    }

    /**
     * An express feed ad: render() reports its view, which shows "广告" and a "×" that opens the dislike dialog.
     */
    static final class FeedAd implements TTFeedAd, MediationNativeManager {
        private final Context context;
        private final AdSlot adSlot;
        private FrameLayout adView;
        private TTNativeAd.ExpressRenderListener renderListener;
        private TTNativeAd.AdInteractionListener interactionListener;
        private Activity dislikeActivity;
        private TTAdDislike.DislikeInteractionCallback dislikeCallback;
        private boolean shown;

        FeedAd(Context context, AdSlot adSlot) {
            this.context = context;
            this.adSlot = adSlot;
        }

        @Override
        public String getTitle() {
            return AD_TEXT;
        }

        @Override
        public String getDescription() {
            return "";
        }

        @Override
        public String getSource() {
            return "";
        }

        @Override
        public TTImage getIcon() {
            return null;
        }

        @Override
        public List<TTImage> getImageList() {
            return Collections.emptyList();
        }

        @Override
        public String getButtonText() {
            return "查看详情";
        }

        @Override
        public int getInteractionType() {
            return 2;
        }

        @Override
        public int getImageMode() {
            return 3;
        }

        @Override
        public ComplianceInfo getComplianceInfo() {
            return null;
        }

        @Override
        public View getAdView() {
            if (adView == null) {
                adView = new FrameLayout(context);
                adView.setBackgroundColor(Color.rgb(238, 238, 238));
                adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView label = label(context, AD_TEXT);
                int padding = dp(context, 40);
                label.setPadding(0, padding, 0, padding);
                label.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        reportClick(v);
                    }
                });
                adView.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                TextView close = label(context, "×");
                int closePadding = dp(context, 8);
                close.setPadding(closePadding, closePadding, closePadding, closePadding);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dislikeCallback != null && dislikeActivity != null) {
                            getDislikeDialog(dislikeActivity).showDislikeDialog();
                        }
                    }
                });
                adView.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
                whenShown(adView, new Runnable() {
                    @Override
                    public void run() {
                        reportShow();
                    }
                });
            }
            return adView;
        }

        @Override
        public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                               List<View> creativeViews, List<View> directDownloadViews,
                                               AdInteractionListener listener, MediationViewBinder viewBinder) {
            this.interactionListener = listener;
            if (clickViews != null) {
                for (View view : clickViews) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (interactionListener != null) {
                                interactionListener.onAdClicked(v, FeedAd.this);
                            }
                        }
                    });
                }
            }
            if (creativeViews != null) {
                for (View view : creativeViews) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (interactionListener != null) {
                                interactionListener.onAdCreativeClick(v, FeedAd.this);
                            }
                        }
                    });
                }
            }
            if (container != null) {
                whenShown(container, new Runnable() {
                    @Override
                    public void run() {
                        reportShow();
                    }
                });
            }
        }

        @Override
        public TTAdDislike getDislikeDialog(Activity activity) {
            return new Dislike(activity, this);
        }

        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
            this.dislikeActivity = activity;
            this.dislikeCallback = callback;
        }

        @Override
        public void setExpressRenderListener(ExpressRenderListener listener) {
            this.renderListener = listener;
        }

        @Override
        public void render() {
            post(new Runnable() {
                @Override
                public void run() {
                    if (renderListener != null) {
                        renderListener.onRenderSuccess(getAdView(), adSlot.imageWidth, adSlot.imageHeight, true);
                    }
                }
            });
        }

        @Override
        public void destroy() {
            renderListener = null;
            interactionListener = null;
            dislikeCallback = null;
            dislikeActivity = null;
        }

        @Override
        public MediationNativeManager getMediationManager() {
            return this;
        }

        @Override
        public boolean isExpress() {
            return true;
        }

        @Override
        public boolean hasDislike() {
            return true;
        }

        private void reportShow() {
            if (shown) {
                return;
            }
            shown = true;
            if (renderListener instanceof MediationExpressRenderListener) {
                ((MediationExpressRenderListener) renderListener).onAdShow();
            }
            if (interactionListener != null) {
                interactionListener.onAdShow(this);
            }
        }

        private void reportClick(View view) {
            if (renderListener instanceof MediationExpressRenderListener) {
                ((MediationExpressRenderListener) renderListener).onAdClick();
            }
            if (interactionListener != null) {
                interactionListener.onAdClicked(view, this);
            }
        }
    }

    /**
     * One reason to pick, "不感兴趣"; it goes to the callback that the ad was given with setDislikeCallback.
     */
    static final class Dislike implements TTAdDislike {
        private static final String REASON = "不感兴趣";
        private final Activity activity;
        private final FeedAd ad;

        Dislike(Activity activity, FeedAd ad) {
            this.activity = activity;
            this.ad = ad;
        }

        @Override
        public void showDislikeDialog() {
            final DislikeInteractionCallback callback = ad.dislikeCallback;
            new AlertDialog.Builder(activity)
                    .setItems(new String[]{REASON}, (dialog, which) -> {
                        if (callback != null) {
                            callback.onSelected(which, REASON, false);
                        }
                    })
                    .setOnCancelListener(dialog -> {
                        if (callback != null) {
                            callback.onCancel();
                        }
                    })
                    .show();
            if (callback != null) {
                callback.onShow();
            }
        }
    }

    /**
     * Showing it reports onAdShow at once; after PLAY_MILLIS the video completes, the reward is verified and the ad
     * closes. destroy() before then stops it, and no reward is given.
     */
    static final class RewardAd implements TTRewardVideoAd, MediationRewardManager {
        private final Handler handler = mainHandler();
        private RewardAdInteractionListener listener;
        private boolean shown;
        private final Runnable played = new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                listener.onVideoComplete();
                listener.onRewardVerify(true, 1, "", 0, "");
                listener.onRewardArrived(true, 0, new Bundle());
                listener.onAdClose();
            }
        };

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            if (shown) {
                return;
            }
            shown = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }
            });
            handler.postDelayed(played, PLAY_MILLIS);
        }

        @Override
        public MediationRewardManager getMediationManager() {
            return this;
        }

        @Override
        public void destroy() {
            handler.removeCallbacksAndMessages(null);
            listener = null;
        }
    }

    /**
     * Its view says "广告" with a "跳过 N" count down; once on screen it reports onSplashAdShow, and after SPLASH_SECONDS
     * (or a tap on "跳过") it reports onSplashAdClose.
     */
    static final class SplashAd implements CSJSplashAd, MediationSplashManager {
        private final Context context;
        private final Handler handler = mainHandler();
        private SplashAdListener listener;
        private FrameLayout splashView;
        private TextView skipView;
        private int secondsLeft = SPLASH_SECONDS;
        private boolean shown;
        private boolean closed;
        private final Runnable tick = new Runnable() {
            @Override
            public void run() {
                secondsLeft--;
                if (secondsLeft <= 0) {
                    close(CLOSE_COUNT_DOWN_OVER);
                } else {
                    skipView.setText("跳过 " + secondsLeft);
                    handler.postDelayed(this, 1000L);
                }
            }
        };

        SplashAd(Context context) {
            this.context = context;
        }

        @Override
        public View getSplashView() {
            if (splashView == null) {
                splashView = new FrameLayout(context);
                splashView.setBackgroundColor(Color.WHITE);
                splashView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                TextView label = label(context, AD_TEXT);
                label.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null && !closed) {
                            listener.onSplashAdClick(SplashAd.this);
                        }
                    }
                });
                splashView.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                skipView = label(context, "跳过 " + secondsLeft);
                int padding = dp(context, 12);
                skipView.setPadding(padding, padding, padding, padding);
                skipView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        close(CLOSE_SKIP);
                    }
                });
                splashView.addView(skipView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
                splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        if (closed) {
                            return;
                        }
                        if (!shown) {
                            shown = true;
                            if (listener != null) {
                                listener.onSplashAdShow(SplashAd.this);
                            }
                        }
                        handler.removeCallbacks(tick);
                        handler.postDelayed(tick, 1000L);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        handler.removeCallbacks(tick);
                    }
                });
            }
            return splashView;
        }

        @Override
        public void setSplashAdListener(SplashAdListener listener) {
            this.listener = listener;
        }

        @Override
        public MediationSplashManager getMediationManager() {
            return this;
        }

        @Override
        public void destroy() {
            closed = true;
            handler.removeCallbacksAndMessages(null);
            listener = null;
        }

        private void close(int closeType) {
            if (closed) {
                return;
            }
            closed = true;
            handler.removeCallbacks(tick);
            if (listener != null) {
                listener.onSplashAdClose(this, closeType);
            }
        }
    }
}
