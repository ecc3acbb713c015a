/*
 * Draws web page load progress as a bar filled from the left: setProgress stores a clamped value
 * and redraws, onMeasure sizes the bar, and onDraw paints the filled share.
 */
package com.prironor.nbjk.widget.coolindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.just.agentweb.BaseIndicatorView

/**
 * 网页加载进度条：a thin bar across the top of the page whose filled part follows the progress.
 */
class CoolIndicatorLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseIndicatorView(context, attrs, defStyleAttr) {

    /**
     * Three dp in pixels, e.g. six at density 2; it is the height used when the parent leaves the
     * height open.
     */
    private val barHeight = (3 * resources.displayMetrics.density).toInt()
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#01C18D") }
    private var progress = 0

    init {
        // Without this the view may skip onDraw and show no bar.
        setWillNotDraw(false)
    }

    /**
     * Progress runs 0 to 100; values outside are clamped.
     */
    override fun setProgress(newProgress: Int) {
        progress = newProgress.coerceIn(0, 100)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An exact height from the parent wins; wrap_content or an unspecified height becomes
        // exactly barHeight.
        val heightSpec = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            heightMeasureSpec
        } else {
            MeasureSpec.makeMeasureSpec(barHeight, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    override fun onDraw(canvas: Canvas) {
        // The filled width is a share of the view width, e.g. progress 45 on a 1080 px view gives
        // 486 px.
        canvas.drawRect(0f, 0f, width * progress / 100f, height.toFloat(), barPaint)
    }
}
