/*
 * Handles touches for a horizontal RecyclerView inside a scrolling parent. While the list can
 * still scroll in the positive direction, move events stop the parent from intercepting. Once it
 * cannot, the parent may intercept again and the listener removes itself.
 */
package com.prironor.nbjk.listener

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class RecyclerItemClickListener : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val action = e.action
        if (rv.canScrollHorizontally(2)) { // 可以向左滑动
            if (action == MotionEvent.ACTION_MOVE) {
                rv.parent.requestDisallowInterceptTouchEvent(true)
            }
        } else { // 不可以向左滑动
            if (action == MotionEvent.ACTION_MOVE) {
                rv.parent.requestDisallowInterceptTouchEvent(false)
            }
            // After this the listener has no effect until it is added again; returning true
            // reports the event as intercepted.
            rv.removeOnItemTouchListener(this)
            return true
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }

}
