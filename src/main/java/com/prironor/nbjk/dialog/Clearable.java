/*
 * Single-method contract for objects whose state clear() resets.
 */
package com.prironor.nbjk.dialog;

public interface Clearable {
	void clear();
}
