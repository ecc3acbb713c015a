/*
 * Holds one ViewPager2 that fills the frame and forwards its adapter, offscreen page limit and
 * page-change callbacks to it, so each property read returns the pager's own current value and
 * each write goes straight to it.
 */
package com.prironor.nbjk.widget.celling

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * 包裹ViewPager2，页面跟随外层一起滚动（吸顶）。The pager fills this layout, so the height set on
 * this layout's params is the pager's height.
 */
class ConsecutiveViewPager2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Public as well, so settings made on it and settings made through the forwarding members act
     * on the same pager.
     */
    val viewPager2: ViewPager2 = ViewPager2(context)

    init {
        addView(viewPager2, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    var adapter: RecyclerView.Adapter<*>?
        get() = viewPager2.adapter
        set(value) {
            viewPager2.adapter = value
        }

    var offscreenPageLimit: Int
        get() = viewPager2.offscreenPageLimit
        set(value) {
            viewPager2.offscreenPageLimit = value
        }

    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        viewPager2.registerOnPageChangeCallback(callback)
    }
}
