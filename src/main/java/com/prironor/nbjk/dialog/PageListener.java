/*
 * Reports the position of a newly selected page.
 */
package com.prironor.nbjk.dialog;

public interface PageListener {
	void onPageSelected2(int position);
}
