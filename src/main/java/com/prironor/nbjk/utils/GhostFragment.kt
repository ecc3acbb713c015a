/*
 * An invisible fragment launches pendingIntent with requestCode once it is attached, and reports
 * the matching result to resultCallback. The callback receives data only on RESULT_OK and null
 * otherwise. These fields must be set before the fragment is added, and onDetach drops them.
 */
package com.prironor.nbjk.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment

class GhostFragment : Fragment() {
    var viewCache = mutableMapOf<Int, View>()
    var pendingIntent: Intent? = null
    var resultCallback: ((Intent?) -> Unit)? = null
    /**
     * -1 is the default; any result whose request code differs from this one is ignored.
     */
    var requestCode: Int = -1

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            resultCallback?.invoke(if (resultCode == Activity.RESULT_OK) data else null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        pendingIntent?.let { startActivityForResult(it, requestCode) }
    }

    /**
     * 清除数据
     */
    override fun onDetach() {
        super.onDetach()
        pendingIntent = null
        resultCallback = null
    }

    /**
     * 清除视图缓存
     */
    fun clearViews(){
        viewCache.clear()
    }

    /**
     * 销毁
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
}
