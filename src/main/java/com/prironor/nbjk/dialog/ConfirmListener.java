/*
 * Same confirm and cancel callback pair as ConfirmCallback, declared separately.
 */
package com.prironor.nbjk.dialog;

public interface ConfirmListener {
	void onConfirm();
	void onCancel();
}
