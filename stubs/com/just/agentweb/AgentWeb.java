/* Stand-in for AgentWeb (com.just.agentweb, not served here): an android.webkit.WebView set up in a given parent, the members the app calls. */
package com.just.agentweb;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Built by AgentWeb.with(activity)...createAgentWeb(): the WebView fills a frame in the given
 * parent, with the indicator over its top and the error page over it when the main frame fails.
 * WebView callbacks pass through the middleware, then AgentWeb's own link, then the page's clients.
 */
public final class AgentWeb {

    public enum SecurityType {
        STRICT_CHECK
    }

    private final Activity mActivity;
    private final WebView mWebView;
    private final FrameLayout mFrame;
    private final BaseIndicatorView mIndicator;
    private final IAgentWebSettings mAgentWebSettings;
    private final MiddlewareWebChromeBase mChromeHead;
    private final MiddlewareWebClientBase mClientHead;
    private final int mErrorLayoutRes;
    private final int mErrorClickViewId;
    private final boolean mInterceptUnknownUrl;
    private View mErrorView;
    private boolean mReady;

    private final IUrlLoader mUrlLoader = new IUrlLoader() {
        @Override
        public void loadUrl(String url) {
            mWebView.loadUrl(url);
        }

        @Override
        public void postUrl(String url, byte[] params) {
            mWebView.postUrl(url, params);
        }
    };

    private final WebLifeCycle mWebLifeCycle = new WebLifeCycle() {
        @Override
        public void onResume() {
            // Only this WebView is resumed here and paused below. Real AgentWeb also calls
            // resumeTimers here and pauseTimers in onPause.
            mWebView.onResume();
        }

        @Override
        public void onPause() {
            mWebView.onPause();
        }

        @Override
        public void onDestroy() {
            mWebView.stopLoading();
            ViewGroup parent = (ViewGroup) mFrame.getParent();
            if (parent != null) {
                parent.removeView(mFrame);
            }
            mFrame.removeAllViews();
            mWebView.destroy();
        }
    };

    private AgentWeb(CommonBuilder builder) {
        mActivity = builder.mActivity;
        mWebView = builder.mWebView != null ? builder.mWebView : new WebView(mActivity);
        mIndicator = builder.mIndicator;
        mAgentWebSettings = builder.mAgentWebSettings;
        mErrorLayoutRes = builder.mErrorLayoutRes;
        mErrorClickViewId = builder.mErrorClickViewId;
        mInterceptUnknownUrl = builder.mInterceptUnknownUrl;

        mFrame = new FrameLayout(mActivity);
        mFrame.addView(mWebView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mIndicator != null) {
            mFrame.addView(mIndicator, mIndicator.offerLayoutParams());
            mIndicator.hide();
        }
        builder.mParent.addView(mFrame, builder.mLayoutParams);

        DefaultChromeClient chrome = new DefaultChromeClient();
        chrome.setDelegate(builder.mWebChromeClient);
        mChromeHead = link(builder.mMiddlewareWebChrome, chrome);
        DefaultWebClient client = new DefaultWebClient();
        client.setDelegate(builder.mWebViewClient);
        mClientHead = link(builder.mMiddlewareWebClient, client);
    }

    private static MiddlewareWebChromeBase link(MiddlewareWebChromeBase middleware, MiddlewareWebChromeBase next) {
        if (middleware == null) {
            return next;
        }
        middleware.setDelegate(next);
        return middleware;
    }

    private static MiddlewareWebClientBase link(MiddlewareWebClientBase middleware, MiddlewareWebClientBase next) {
        if (middleware == null) {
            return next;
        }
        middleware.setDelegate(next);
        return middleware;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    /**
     * Applies the settings and the clients to the WebView, once.
     */
    void ready() {
        if (mReady) {
            return;
        }
        mReady = true;
        IAgentWebSettings settings = mAgentWebSettings;
        if (settings == null) {
            settings = new AbsAgentWebSettings() {
                @Override
                protected void bindAgentWebSupport(AgentWeb agentWeb) {
                }
            };
        }
        if (settings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) settings).bindAgentWebSupport(this);
        }
        settings.toSetting(mWebView);
        if (settings instanceof WebListenerManager) {
            ((WebListenerManager) settings).setDownloader(mWebView,
                    DefaultDownloadImpl.create(mActivity, mWebView, getPermissionInterceptor()));
        }
        mWebView.setWebChromeClient(mChromeHead);
        mWebView.setWebViewClient(mClientHead);
    }

    public IUrlLoader getUrlLoader() {
        return mUrlLoader;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    /**
     * No caller sets a permission interceptor, so there is none.
     */
    public PermissionInterceptor getPermissionInterceptor() {
        return null;
    }

    /**
     * Steps back in the page history. False when there is no earlier page.
     */
    public boolean back() {
        // Only the page history is used here. Real AgentWeb first leaves a full-screen video, if
        // one is showing, before it steps back.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    /**
     * The back key steps back in the page history; true when it was used.
     */
    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    private void showErrorView() {
        // With no layout given, this stub shows no error page at all. Real AgentWeb falls back to
        // its own built-in error layout.
        if (mErrorLayoutRes == -1 || mErrorLayoutRes == 0) {
            return;
        }
        if (mErrorView == null) {
            mErrorView = LayoutInflater.from(mActivity).inflate(mErrorLayoutRes, mFrame, false);
            View clickView = mErrorClickViewId == -1 ? null : mErrorView.findViewById(mErrorClickViewId);
            if (clickView == null) {
                clickView = mErrorView;
            }
            clickView.setOnClickListener(v -> {
                mErrorView.setVisibility(View.GONE);
                mWebView.reload();
            });
            mFrame.addView(mErrorView);
        }
        mErrorView.setVisibility(View.VISIBLE);
        mErrorView.bringToFront();
    }

    /**
     * AgentWeb's own link in the chrome chain: drives the indicator.
     */
    private final class DefaultChromeClient extends MiddlewareWebChromeBase {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (mIndicator != null) {
                if (newProgress >= 100) {
                    mIndicator.setProgress(100);
                    mIndicator.hide();
                } else {
                    mIndicator.show();
                    mIndicator.setProgress(newProgress);
                }
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * AgentWeb's own link in the client chain: urls of other schemes, and the error page.
     */
    private final class DefaultWebClient extends MiddlewareWebClientBase {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (handleOtherScheme(request.getUrl())) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        /**
         * Only http(s) and the WebView's own schemes load in the page. Another scheme opens the
         * app that handles it, or, after interceptUnkownUrl(), is dropped.
         */
        private boolean handleOtherScheme(Uri uri) {
            String scheme = uri.getScheme();
            if (scheme == null || scheme.equals("http") || scheme.equals("https") || scheme.equals("file")
                    || scheme.equals("about") || scheme.equals("data") || scheme.equals("javascript")) {
                return false;
            }
            if (!mInterceptUnknownUrl) {
                try {
                    // This stub opens the other app at once. Real AgentWeb asks the user first by
                    // default before it leaves for another app.
                    mActivity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException e) {
                    // No app for this scheme: the link does nothing.
                }
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (mIndicator != null) {
                mIndicator.show();
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (request.isForMainFrame()) {
                showErrorView();
            }
            super.onReceivedError(view, request, error);
        }
    }

    public static final class AgentBuilder {
        private final Activity mActivity;

        AgentBuilder(Activity activity) {
            this.mActivity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(mActivity, parent, layoutParams));
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder mCommonBuilder;

        IndicatorBuilder(CommonBuilder commonBuilder) {
            this.mCommonBuilder = commonBuilder;
        }

        public CommonBuilder setCustomIndicator(BaseIndicatorView indicatorView) {
            mCommonBuilder.mIndicator = indicatorView;
            return mCommonBuilder;
        }
    }

    public static final class CommonBuilder {
        private final Activity mActivity;
        private final ViewGroup mParent;
        private final ViewGroup.LayoutParams mLayoutParams;
        private BaseIndicatorView mIndicator;
        private android.webkit.WebChromeClient mWebChromeClient;
        private android.webkit.WebViewClient mWebViewClient;
        private MiddlewareWebChromeBase mMiddlewareWebChrome;
        private MiddlewareWebClientBase mMiddlewareWebClient;
        private IAgentWebSettings mAgentWebSettings;
        private WebView mWebView;
        private int mErrorLayoutRes = -1;
        private int mErrorClickViewId = -1;
        private boolean mInterceptUnknownUrl;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.mActivity = activity;
            this.mParent = parent;
            this.mLayoutParams = layoutParams;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.mWebChromeClient = webChromeClient;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.mWebViewClient = webViewClient;
            return this;
        }

        /**
         * The layout shown over the page when the main frame fails to load; a click on the view
         * with clickViewId (the whole layout for -1) loads the page again.
         */
        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            this.mErrorLayoutRes = layoutRes;
            this.mErrorClickViewId = clickViewId;
            return this;
        }

        /**
         * Nothing to apply: the check concerns JavaScript interfaces on old Android versions,
         * below the app's minimum.
         */
        public CommonBuilder setSecurityType(SecurityType securityType) {
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings agentWebSettings) {
            this.mAgentWebSettings = agentWebSettings;
            return this;
        }

        public CommonBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase middlewareWebChromeBase) {
            this.mMiddlewareWebChrome = middlewareWebChromeBase;
            return this;
        }

        public CommonBuilder useMiddlewareWebClient(MiddlewareWebClientBase middlewareWebClientBase) {
            this.mMiddlewareWebClient = middlewareWebClientBase;
            return this;
        }

        /**
         * Links of a scheme other than the web's are dropped instead of opening another app.
         */
        public CommonBuilder interceptUnkownUrl() {
            this.mInterceptUnknownUrl = true;
            return this;
        }

        public CommonBuilder setWebView(WebView webView) {
            this.mWebView = webView;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
