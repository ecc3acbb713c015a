/*
 * A staggered grid layout manager that caps its measured size at maxLine rows, or maxLine columns
 * when horizontal. Up to maxLine*spanCount items, it measures the usual way. Beyond that, it turns
 * off auto-measure and sizes itself from the largest item among the first maxLine*spanCount
 * positions.
 */
package com.prironor.nbjk.ui.adapter.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class MaxLineStaggeredGridLayoutManager(spanCount: Int, orientation: Int,var maxLine:Int):StaggeredGridLayoutManager(spanCount,orientation) {
    override fun isAutoMeasureEnabled(): Boolean {
        // Returning false past the limit makes RecyclerView take the size set in onMeasure below
        // instead of auto-measuring from laid-out children.
        if (itemCount<=maxLine*spanCount) {
            return super.isAutoMeasureEnabled()
        } else {
            return false
        }
    }

    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        if(itemCount<=maxLine*spanCount || itemCount==0){
            super.onMeasure(recycler, state, widthSpec, heightSpec)
        }else{

            // In this branch itemCount already exceeds maxLine*spanCount, so viewCount equals that
            // product.
            var viewCount = if(itemCount<maxLine*spanCount){itemCount}else{maxLine*spanCount}//获取显示View总个数

            var maxWidth = 0
            var maxHeight = 0

            //遍历所有要显示的View，找到其中最宽最高的View的尺寸
            for (i in 0 until viewCount){
                // Each child is briefly attached and measured with its margins and decorations,
                // then removed and recycled so nothing stays attached after measuring.
                var childView = recycler.getViewForPosition(i)
                addView(childView)
                measureChildWithMargins(childView,0,0)
                var width  = getDecoratedMeasuredWidth(childView)
                var height = getDecoratedMeasuredHeight(childView)
                removeAndRecycleView(childView,recycler)

                width.apply {
                    if(this>maxWidth)maxWidth=this
                }
                height.apply {
                    if(this>maxHeight)maxHeight=this
                }

            }


            //根据实际情况定义实际需要显示的尺寸
            val widthMode = View.MeasureSpec.getMode(widthSpec)
            val heightMode = View.MeasureSpec.getMode(heightSpec)
            var measuredWidth = 0
            var measuredHeight = 0
            // Horizontal case: the width is the widest item times maxLine, and the height uses the
            // exact spec size when given, otherwise the tallest item times spanCount.
            if(orientation==RecyclerView.HORIZONTAL){
                measuredWidth = maxWidth * maxLine
                measuredHeight = if(heightMode == View.MeasureSpec.EXACTLY){
                    View.MeasureSpec.getSize(heightSpec)
                }else{
                    maxHeight * spanCount
                }
            }else{
                // Vertical example: with spanCount 2, maxLine 3 and 10 items whose tallest is 120
                // px, the height is 360. The width is the exact spec size, or else the widest item
                // times 2.
                measuredWidth = if(widthMode == View.MeasureSpec.EXACTLY){
                    View.MeasureSpec.getSize(widthSpec)
                }else{
                    maxWidth * spanCount
                }
                measuredHeight = maxHeight * maxLine
            }

            setMeasuredDimension(
                measuredWidth,
                measuredHeight
            )
        }
    }
}
