/*
 * Callback pair reporting whether an action was confirmed or cancelled.
 */
package com.prironor.nbjk.dialog;

public interface ConfirmCallback {
    void onConfirm();
    void onCancel();
}
