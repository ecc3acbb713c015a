/* Stand-in for AgentWeb (com.just.agentweb, not served here): sets the WebView's listeners. */
package com.just.agentweb;

import android.webkit.DownloadListener;
import android.webkit.WebView;

public interface WebListenerManager {

    WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener);
}
