/*
 * Reports a reset, a view's visibility toggle and a changed set of display options.
 */
package com.prironor.nbjk.dialog;

import android.view.View;

public interface OptionsListener {
    void onReset();
    void onViewToggled(View view, boolean isVisible);
    void onOptionsChanged(int textSize, boolean ratio, boolean pinYin, boolean fontPic);
}
