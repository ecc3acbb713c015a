/*
 * Receives dialog events: a show hook that does nothing by default, an action with an integer code
 * and a message, and a timeout.
 */
package com.prironor.nbjk.dialog;

/**
 * desc   : 对话框事件监听
 */
public interface DialogEventListener {

    default void onShow(BaseDialog dialog) {
    }

    void onAction(int action, BaseDialog dialog, String msg);

    final class DialogEventDefaults {
        @SuppressWarnings("unused")
        public static void onShowDefault(DialogEventListener listener, BaseDialog dialog) {
        }
    }

    void onTimeout();

}
