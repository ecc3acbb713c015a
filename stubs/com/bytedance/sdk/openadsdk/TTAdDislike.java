/* Stand-in for the Pangle / CSJ ad SDK (closed, not served here): the "not interested" dialog of an ad. */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    void showDislikeDialog();

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
