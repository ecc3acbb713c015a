/*
 * Delivers confirmed text with its dialog; overriding onCancel is optional because its default
 * does nothing.
 */
package com.prironor.nbjk.dialog;

public interface TextInputListener {

    void onConfirm(BaseDialog dialog, String text);

    default void onCancel(BaseDialog dialog) {
    }

    final class TextInputDefaults {
        @SuppressWarnings("unused")
        public static void onCancelDefault(TextInputListener listener, BaseDialog dialog) {
        }
    }
}
