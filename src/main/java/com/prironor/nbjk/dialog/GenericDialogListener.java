/*
 * Receives a dialog action with an integer code and received string data; handling cancel is
 * optional and does nothing by default.
 */
package com.prironor.nbjk.dialog;

public interface GenericDialogListener<T> {

    void onAction(BaseDialog dialog, int action, String receiveData);

    default void onCancel(BaseDialog dialog) {
    }

    final class GenericDialogDefaults {
        @SuppressWarnings("unused")
        public static <T> void onCancelDefault(GenericDialogListener<T> listener, BaseDialog dialog) {
        }
    }
}
