package com.prironor.nbjk.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.ORIENTATION_HORIZONTAL
import androidx.viewpager2.widget.ViewPager2.ORIENTATION_VERTICAL

import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var touchSlop = 0

    private var initialX = 0f
    private var initialY = 0f

    /**
     * Only the first child is consulted. With no children every scroll check returns false.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Looks up through the ancestors for the nearest ViewPager2 on every access. It is null when
     * there is none, and then touches pass through unchanged.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    fun canScrollInDirection(@ViewPager2.Orientation orientation: Int, direction: Float): Boolean {
        // 1. The child might want to scroll. Make the NestedScrollableHost ignore the touch event in case
        // the orientation of the scroll (indicated by the negative sign) matches the orientation of the touch
        // 2. The child doesn't need to scroll and the user keeps scrolling. Since canScroll[..] is false
        // we will end up in the else clause
        return if (orientation == ORIENTATION_HORIZONTAL) {
            // The direction is finger movement, so it is negated: dragging right (positive) asks
            // whether the content can scroll left.
            child?.canScrollHorizontally(-sign(direction).toInt()) ?: false
        } else if (orientation == ORIENTATION_VERTICAL) {
            child?.canScrollVertically(-sign(direction).toInt()) ?: false
        } else {
            // Only the two ViewPager2 orientations are accepted; any other value throws.
            throw IllegalArgumentException()
        }
    }

    fun dispatchParentTouch(ev: MotionEvent) {
        val parentViewPager = parentViewPager

        parentViewPager?.let {
            val orientation = it.orientation

            // Early return if the child can't scroll in the same direction as the pager
            //根据方向判断它的子view是否需要滑动，如果需要，则它自己拦截，禁止父view进行拦截。
            if (!canScrollInDirection(orientation, -1f)
                    && !canScrollInDirection(orientation, 1f)) {
                // Leaving the flag alone when the child cannot scroll either way lets the pager
                // handle the gesture normally.
                return
            }

            //判断是否需要拦截
            if (ev.action == MotionEvent.ACTION_DOWN) {
                initialX = ev.x
                initialY = ev.y
                // Parents are blocked from the start so the pager cannot take the gesture before
                // the slop decision below.
                parent.requestDisallowInterceptTouchEvent(true)
            } else if (ev.action == MotionEvent.ACTION_MOVE) {
                val dx = ev.x - initialX
                val dy = ev.y - initialY
                val isVpHorizontal = orientation == ORIENTATION_HORIZONTAL

                // assuming ViewPager2 touch-slop is 2x touch-slop of child
                val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
                // Movement along the pager's axis is halved. E.g. horizontal pager, dx 30, dy 20,
                // slop 16: scaledDx 15 and scaledDy 20, so the gesture counts as perpendicular.
                val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f
                // Below the slop nothing changes, and the block set on ACTION_DOWN stays.
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        // Gesture is perpendicular, allow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Gesture is parallel, query child if movement in that direction is possible
                        if (canScrollInDirection(orientation, if (isVpHorizontal) dx else dy)) {
                            // Child can scroll, disallow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // Child cannot scroll, allow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }

        }
    }

    /**
     * This only sets the parents' disallow flag. The interception result is always FrameLayout's
     * own.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        dispatchParentTouch(ev)
        return super.onInterceptTouchEvent(ev)
    }

}
