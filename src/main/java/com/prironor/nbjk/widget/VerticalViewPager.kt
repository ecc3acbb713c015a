package com.prironor.nbjk.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.viewpager.widget.ViewPager

/**
 * 竖直翻页的ViewPager: pages are laid out side by side as usual, a transformer moves each one to
 * its vertical place, and touch events reach the pager with x and y swapped.
 */
open class VerticalViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    init {
        setPageTransformer(true, VerticalPageTransformer())
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    private class VerticalPageTransformer : PageTransformer {
        override fun transformPage(page: View, position: Float) {
            // Cancels the horizontal slide and moves the page by the same amount vertically.
            page.translationX = page.width * -position
            page.translationY = page.height * position
        }
    }

    /**
     * The event is changed in place, so it is swapped back before it goes on.
     */
    private fun swapXY(ev: MotionEvent): MotionEvent {
        val w = width.toFloat()
        val h = height.toFloat()
        ev.setLocation(ev.y / h * w, ev.x / w * h)
        return ev
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val intercepted = super.onInterceptTouchEvent(swapXY(ev))
        swapXY(ev)
        return intercepted
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val handled = super.onTouchEvent(swapXY(ev))
        swapXY(ev)
        return handled
    }
}
