package com.prironor.nbjk.action

import android.text.TextUtils
import com.hjq.toast.ToastUtils

/**
 * 界面宿主：Activity 和 Fragment 共用的提示
 */
interface UiHost {

    /**
     * A null or empty message shows nothing.
     */
    fun showToast(msg: String?) {
        if (TextUtils.isEmpty(msg)) return
        ToastUtils.show(msg)
    }
}
