/*
 * Reports a selected item by its integer position.
 */
package com.prironor.nbjk.dialog;

public interface ItemSelectListener {
	void onItemSelected(int position);
}
