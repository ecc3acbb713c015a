/*
 * Chainable view helpers that each return their receiver: progress-scaled text size, title text,
 * RecyclerView setup, load-layout retry wiring and a FrameLayout click listener.
 */
package com.prironor.nbjk.ext

import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prironor.nbjk.widget.LoadDataLayout
import kotlin.math.abs

//设置标题文字大小
fun TextView.changeSizeByProgress(baseSize: Float, progress: Int): TextView {
    // Progress 50 is the neutral point, and each 5 steps away adds or removes one pixel, so
    // baseSize 40 with progress 75 gives 45 px and progress 20 gives 34 px.
    if (progress > 50) {
        val bigSizeLevel = (progress - 50.0).toFloat()
        val differenceLevel = bigSizeLevel / 5
        //文字大小=基础大小+进度差值/5
        Log.e("weik", "changeSizeByProgress:" + (baseSize + abs(differenceLevel)))
        // Sizes are set in raw pixels, so baseSize must already be a pixel value.
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, (baseSize + abs(differenceLevel)))
    } else if (progress < 50) {
        val smallSizeLevel = (50.0 - progress).toFloat()
        val differenceLevel = smallSizeLevel / 5
        Log.e("weik", "changeSizeByProgress:" + (baseSize - abs(differenceLevel)))
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, (baseSize - abs(differenceLevel)))
    } else {
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseSize)
    }
    return this
}
/**
 *标题文字
 */
fun TextView.setTitleText(
    titleStr: String,
): TextView {
    this.text = titleStr
    return this
}

/**
 *设置RecyclerView
 */
fun RecyclerView.setupRecyclerView(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
    nestedScrollingEnabled: Boolean = true,
    hasFixedSize: Boolean = true
): RecyclerView {
    this.layoutManager = layoutManger
    this.adapter = bindAdapter
    this.isNestedScrollingEnabled = nestedScrollingEnabled
    this.setHasFixedSize(hasFixedSize)
    return this
}

fun LoadDataLayout.setupLoadDataLayout(
    isEnabled: Boolean,
    retryCallback: (() -> Unit)?
): LoadDataLayout {
    // Starts in LOADING, and the caller sets the result status later.
    this.setRetryEnabled(isEnabled)
    this.setStatus(LoadDataLayout.LOADING)
    this.setOnRetryClickListener { view, retryStatus ->
        onRetryClick(this, retryCallback, view, retryStatus)
    }
    return this
}

private fun onRetryClick(
    loadDataLayout: LoadDataLayout,
    retryCallback: (() -> Unit)?,
    view: View?,
    retryStatus: Int
) {
    // Switches back to LOADING before calling retryCallback, so a status the callback sets is not
    // overwritten; with a null callback the layout just stays loading.
    loadDataLayout.setStatus(LoadDataLayout.LOADING)
    retryCallback?.invoke()
}

fun FrameLayout.setOnBackClick(
    listener: (View) -> Unit,
): FrameLayout {
    setOnClickListener {
        // The listener receives this FrameLayout, which is also the clicked view.
        listener(this)
    }
    return this
}
