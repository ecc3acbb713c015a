package com.prironor.nbjk.utils

import android.view.View
import android.view.ViewGroup

object AdViewUtils {

    /**
     * An ad view is reused across containers, and addView throws while it still has a parent, so
     * it is detached from its old parent before it is added anywhere. A null view is ignored.
     */
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
