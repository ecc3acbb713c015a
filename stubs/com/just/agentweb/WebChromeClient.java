/* Stand-in for AgentWeb (com.just.agentweb, not served here): the page's WebChromeClient given to the builder. */
package com.just.agentweb;

import android.webkit.PermissionRequest;

public class WebChromeClient extends android.webkit.WebChromeClient {

    /**
     * Leaves the answer to the subclass, which may grant or deny after calling super.
     */
    @Override
    public void onPermissionRequest(PermissionRequest request) {
    }
}
