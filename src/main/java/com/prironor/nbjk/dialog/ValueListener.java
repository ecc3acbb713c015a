/*
 * Notified with the new integer value whenever it changes.
 */
package com.prironor.nbjk.dialog;

public interface ValueListener {
	void onValueChanged(int value);
}
