/*
 * Wraps a ViewPager2 in a RelativeLayout and watches touch interception. onFinishInflate finds the
 * pager child once. onInterceptTouchEvent then reads the pager's input flag, adapter count and
 * current item. On pages other than 0 and 3 it looks up bannerVideoRl in the current fragment and
 * logs whether the touch falls inside it. Every branch returns RelativeLayout's own interception
 * result.
 */
package com.prironor.nbjk.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.ui.adapter.VpAdapter

class ViewPager2Container @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    private var viewPager: ViewPager2? = null

    var interceptEnabled = true
    private val mContext: Context = context

    /**
     * Runs only after XML inflation. It keeps the first direct ViewPager2 child and throws if
     * there is none, and the !! reads in onInterceptTouchEvent depend on this having run.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is ViewPager2) {
                viewPager = child
                break
            }
        }
        if (viewPager == null) {
            throw  IllegalStateException("The root child of ViewPager2Container must contains a ViewPager2");
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // isMy becomes true when user input is disabled on the pager or its adapter holds at most
        // one item, and then nothing further is inspected.
        var isMy = !viewPager!!.isUserInputEnabled

        if (viewPager?.adapter != null
                && viewPager?.adapter!!.itemCount <= 1) {
            isMy = true
        }

        return if (isMy) {
            super.onInterceptTouchEvent(ev)
        } else {
            if(viewPager!!.currentItem == 0 || viewPager!!.currentItem == 3){
                return super.onInterceptTouchEvent(ev)
            }else{
                val location = IntArray(2)
                var bannerVideoRl:ViewGroup?=null
                 // Assumes the adapter is a VpAdapter whose fragments list is indexed by pager
                 // position.
                 val fragments = (viewPager?.adapter as VpAdapter).fragments
                 val mFragment = fragments[viewPager!!.currentItem]
                 Log.e("weik","来了吗11111111111")
                 if(mFragment.view != null){
                     bannerVideoRl = mFragment.requireView().findViewById<RecyclerView>(R.id.bannerVideoRl)
                     if(bannerVideoRl != null){
                         Log.e("weik","来了吗22222222222222222")
                         // Screen coordinates let the bounds compare directly with rawX and rawY.
                         // Example: a location of (0, 400) and a size of 1080 x 600 give top 400
                         // and bottom 1000, so a rawY of 700 counts as inside.
                         bannerVideoRl.getLocationOnScreen(location)
                         val top    = location[1]   //y轴  左上角
                         val left   = location[0]   //x轴  左上角
                         val right  = left + bannerVideoRl.measuredWidth
                         val bottom = top  + bannerVideoRl.measuredHeight
                         Log.e("weik","${ev.rawY >= top &&
                                 ev.rawY <= bottom  &&
                                 ev.rawX >= left  &&
                                 ev.rawX <= right}")
                     }
                 }

                return super.onInterceptTouchEvent(ev)
            }

        }
    }

    //触摸view
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        Log.e("weik","来了吗33333333333333")
        return super.onTouchEvent(event)
    }

}
