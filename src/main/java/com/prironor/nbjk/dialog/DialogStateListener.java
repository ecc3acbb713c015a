/*
 * Notified with the dialog when it opens and when it closes.
 */
package com.prironor.nbjk.dialog;

public interface DialogStateListener {
    void onOpen(BaseDialog dialog);

    void onClose(BaseDialog dialog);
}
