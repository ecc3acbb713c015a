package com.prironor.nbjk.ui.adapter.base

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager protected constructor() : LinearLayoutManager(null) {
    /**
     * 平滑滚动回调
     *
     * @param recyclerView 视图
     * @param state 状态
     * @param position 目标位置
     */
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        // Swaps in CenterSmoothScroller, so the target ends up centered instead of just scrolled
        // into view.
        val linearSmoothScroller: LinearSmoothScroller =
            CenterSmoothScroller(recyclerView.context)
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }

    /**
     * 平滑滚动实现类
     */
    class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        /**
         * 计算滚动距离，使项目居中
         *
         * @param viewStart 项目开始位置
         * @param viewEnd 项目结束位置
         * @param boxStart 支持滚动的RecyclerView的开始位置
         * @param boxEnd 支持滚动的RecyclerView的结束位置
         * @param snapPreference 定位方法
         * @return 返回滚动距离
         */
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Returns the box center minus the view center. With the box at 0..1000 and the view
            // at 100..300, the result is 500 - 200 = 300. snapPreference is ignored, so every
            // smooth scroll centers.
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
        }
    }
}
