package com.prironor.nbjk.ui.adapter.base

import android.content.Context

/**
 * 列表行之间的分割线，orientation 为 RecyclerView.HORIZONTAL(0) / VERTICAL(1)
 */
class DividerItemDecoration(context: Context, orientation: Int) :
    androidx.recyclerview.widget.DividerItemDecoration(context, orientation)
