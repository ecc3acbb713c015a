/*
 * Receives the entered text on confirm, or only the dialog on cancel.
 */
package com.prironor.nbjk.dialog;

public interface InputDialogListener {
	void onConfirm(BaseDialog dialog, String content);
	void onCancel(BaseDialog dialog);
}
