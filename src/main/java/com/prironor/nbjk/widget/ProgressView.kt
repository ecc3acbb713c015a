package com.prironor.nbjk.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

/**
 * 成绩圆环：a grey ring with an arc from the top, clockwise, over progress percent of it. The arc
 * shades from the start colour to the end colour.
 */
class ProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val ringWidth = 10 * resources.displayMetrics.density
    private val ringRect = RectF()
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        color = Color.parseColor("#EEEEEE")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        strokeCap = Paint.Cap.ROUND
    }
    private var startColor = Color.parseColor("#01C18D")
    private var endColor = Color.parseColor("#3ED2AA")
    private var progress = 0

    /**
     * Both arguments are colour resource ids.
     */
    fun setColors(startColorRes: Int, endColorRes: Int) {
        startColor = ContextCompat.getColor(context, startColorRes)
        endColor = ContextCompat.getColor(context, endColorRes)
        invalidate()
    }

    /**
     * Progress runs 0 to 100; values outside are clamped.
     */
    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val half = ringWidth / 2
        ringRect.set(half, half, width - half, height - half)
        canvas.drawOval(ringRect, trackPaint)
        if (progress == 0) return
        val cx = width / 2f
        val cy = height / 2f
        // The gradient runs clockwise from 3 o'clock; rotating the canvas puts its start at the top.
        progressPaint.shader = SweepGradient(cx, cy, startColor, endColor)
        canvas.save()
        canvas.rotate(-90f, cx, cy)
        canvas.drawArc(ringRect, 0f, progress * 3.6f, false, progressPaint)
        canvas.restore()
    }
}
