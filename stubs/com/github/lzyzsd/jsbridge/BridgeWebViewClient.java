/* Stand-in for JsBridge (com.github.lzyzsd.jsbridge, not served here): the WebViewClient that gives each page the bridge. */
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {

    /**
     * Defines WebViewJavascriptBridge once per page and then fires WebViewJavascriptBridgeReady.
     * init and registerHandler are kept for pages that call them; native code sends nothing to the
     * page, so they have nothing to do.
     */
    private static final String BRIDGE_SCRIPT = "(function() {"
            + "if (window.WebViewJavascriptBridge) { return; }"
            + "var callbacks = {}; var uniqueId = 1;"
            + "window.WebViewJavascriptBridge = {"
            + "init: function() {},"
            + "registerHandler: function() {},"
            + "callHandler: function(handlerName, data, responseCallback) {"
            + "var callbackId = '';"
            + "if (responseCallback) { callbackId = 'cb_' + (uniqueId++) + '_' + new Date().getTime(); callbacks[callbackId] = responseCallback; }"
            + "var text = data == null ? '' : (typeof data === 'string' ? data : JSON.stringify(data));"
            + BridgeWebView.INTERFACE_NAME + ".send(handlerName, text, callbackId);"
            + "},"
            + "_handleResponse: function(callbackId, responseData) {"
            + "var callback = callbacks[callbackId];"
            + "if (callback) { delete callbacks[callbackId]; callback(responseData); }"
            + "}"
            + "};"
            + "var readyEvent = document.createEvent('Events');"
            + "readyEvent.initEvent('WebViewJavascriptBridgeReady');"
            + "readyEvent.bridge = window.WebViewJavascriptBridge;"
            + "document.dispatchEvent(readyEvent);"
            + "})();";

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    /**
     * The bridge talks through a JavaScript interface, so no url is its own: every url loads as usual.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.evaluateJavascript(BRIDGE_SCRIPT, null);
    }
}
