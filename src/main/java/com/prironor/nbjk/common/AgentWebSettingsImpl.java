/*
 * Customizes AgentWeb's WebView settings: downloads go through AgentWeb's default downloader using
 * the bound instance's permission interceptor, and pages are laid out to the wide viewport with
 * zoom enabled.
 */
package com.prironor.nbjk.common;

import android.app.Activity;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultDownloadImpl;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebListenerManager;

public class AgentWebSettingsImpl extends AbsAgentWebSettings {

    public Activity activity;
    public AgentWeb agentWeb;

    public AgentWebSettingsImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void bindAgentWebSupport(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }


    /**
     * Replaces the given downloadListener with DefaultDownloadImpl; agentWeb must already be set
     * by bindAgentWebSupport, or getPermissionInterceptor is called on null and throws a
     * NullPointerException.
     */
    @Override
    public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
        return super.setDownloader(webView,
                DefaultDownloadImpl.create(activity, webView, agentWeb.getPermissionInterceptor()));
    }


    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        // The base settings are applied first so that the lines below override them; of the two
        // zoom-control calls, the later one leaves zoom controls enabled.
        super.toSetting(webView);
        getWebSettings().setUseWideViewPort(true);//这里需要进行设置webView的宽度
        getWebSettings().setLoadWithOverviewMode(true);
        getWebSettings().setBuiltInZoomControls(false);
        getWebSettings().setUseWideViewPort(true);//这里需要进行设置webView的宽度
        getWebSettings().setBuiltInZoomControls(true);// 设置显示缩放按钮
        return this;
    }
}
