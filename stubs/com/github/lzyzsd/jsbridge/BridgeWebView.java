/* Stand-in for JsBridge (com.github.lzyzsd.jsbridge, not served here): a WebView whose page calls registered native handlers. */
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The page calls WebViewJavascriptBridge.callHandler(name, data, callback); BridgeWebViewClient
 * puts that object into each loaded page. The calls reach this view through a JavaScript interface.
 */
public class BridgeWebView extends WebView {

    static final String INTERFACE_NAME = "AndroidJsBridge";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsReceiver(), INTERFACE_NAME);
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /**
     * Runs on the main thread. A name without a handler is ignored.
     */
    private void dispatch(String handlerName, String data, final String callbackId) {
        BridgeHandler handler = messageHandlers.get(handlerName);
        if (handler == null) {
            return;
        }
        handler.handler(data, responseData -> {
            if (callbackId != null && !callbackId.isEmpty()) {
                evaluateJavascript("WebViewJavascriptBridge._handleResponse(" + JSONObject.quote(callbackId)
                        + "," + JSONObject.quote(responseData == null ? "" : responseData) + ")", null);
            }
        });
    }

    private class JsReceiver {

        /**
         * Called by the page on a background thread.
         */
        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            post(() -> dispatch(handlerName, data, callbackId));
        }
    }
}
