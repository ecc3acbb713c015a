/*
 * Draws list dividers inset by padding pixels at both ends, for vertical or horizontal lists.
 * onDraw replaces the base class's drawing, while the space for each divider still comes from the
 * base class's item offsets.
 */
package com.prironor.nbjk.ui.adapter.base

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * 列表行之间的分割线，两端各缩进 padding 像素；orientation 为 RecyclerView.HORIZONTAL(0) / VERTICAL(1)
 */
class DividerItemDecorationWithPadding(context: Context, private val orientation: Int, private val padding: Int) :
    androidx.recyclerview.widget.DividerItemDecoration(context, orientation) {

    private val bounds = Rect()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without a divider drawable or a layout manager, nothing is drawn.
        val divider = drawable ?: return
        val layoutManager = parent.layoutManager ?: return
        c.save()
        if (orientation == RecyclerView.VERTICAL) {
            // 竖向列表：每行底部画一条横线，左右缩进 padding
            val left = parent.paddingLeft + padding
            // Example: width 400, no list padding and padding 16 give a line from x 16 to x 384.
            val right = parent.width - parent.paddingRight - padding
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                parent.getDecoratedBoundsWithMargins(child, bounds)
                // Adding translationY keeps the line under its row while the row is animating.
                val bottom = bounds.bottom + child.translationY.roundToInt()
                divider.setBounds(left, bottom - divider.intrinsicHeight, right, bottom)
                divider.draw(c)
            }
        } else {
            // 横向列表：每列右侧画一条竖线，上下缩进 padding
            val top = parent.paddingTop + padding
            val bottom = parent.height - parent.paddingBottom - padding
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                layoutManager.getDecoratedBoundsWithMargins(child, bounds)
                val right = bounds.right + child.translationX.roundToInt()
                // The line fills the last intrinsicWidth pixels of each column's decorated bounds,
                // between the inset top and bottom.
                divider.setBounds(right - divider.intrinsicWidth, top, right, bottom)
                divider.draw(c)
            }
        }
        c.restore()
    }
}
