/*
 * Gives every RecyclerView item the same space, in pixels, on all four sides.
 */
package com.prironor.nbjk.ui.base.itemdecoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 自定义item四周的间距
 */
class SpacesItemDecoration(val space: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // With space 8, neighbouring items end up 16 pixels apart, and items at the edges are 8
        // pixels from the list border.
        outRect.left = space
        outRect.right = space
        outRect.bottom = space

        // 添加top间距
        outRect.top = space
    }
}
