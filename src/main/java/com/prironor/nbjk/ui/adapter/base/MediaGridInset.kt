/*
 * An item decoration that spaces grid cells evenly. Each item's column, its adapter position
 * modulo spanCount, decides how the spacing is split between its left and right insets. This way
 * every gap between neighbouring columns adds up to spacing.
 */
package com.prironor.nbjk.ui.adapter.base

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格分割线
 */
class MediaGridInset(spanCount: Int, spacing: Int, includeEdge: Boolean) :
    RecyclerView.ItemDecoration() {
    val spanCount: Int
    val spacing: Int
    val includeEdge: Boolean
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State) {

        val position = parent.getChildAdapterPosition(view) // item position

        val column: Int = position % spanCount // item column
        if (includeEdge)  {
            // With edges, spanCount 3 and spacing 30, the columns get left/right insets of 30/10,
            // 20/20 and 10/30, so the outer edges and the inner gaps are all 30. The first row
            // also gets top spacing, and every row gets bottom spacing.
            outRect.left = spacing - column * spacing / spanCount 						// 左边缘 = spacing - (column * spacing / spanCount)
            outRect.right = (column + 1) * spacing / spanCount 							// 右边边缘 = (column + 1) * (spacing / spanCount)
            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            // Without edges, the same case gives 0/20, 10/10 and 20/0, so the outer sides are
            // flush and the inner gaps are 30. Top spacing applies only from the second row on.
            outRect.left = column * spacing / spanCount 								// 左边缘 = (column * spacing / spanCount)
            outRect.right = spacing - (column + 1) * spacing / spanCount 				// 右边边缘 = spacing - (column + 1) * (spacing / spanCount)
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }

    init {
        this.spanCount = spanCount
        this.spacing = spacing
        this.includeEdge = includeEdge
    }
}
