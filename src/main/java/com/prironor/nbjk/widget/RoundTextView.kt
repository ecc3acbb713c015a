package com.prironor.nbjk.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * 圆形背景的文字（题号）
 */
class RoundTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val strokeWidth = resources.displayMetrics.density
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.TRANSPARENT
    }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@RoundTextView.strokeWidth
        color = Color.TRANSPARENT
    }

    /**
     * Ring colour, text colour and disc colour, in that order; e.g. (#01C18D, #01C18D, #CCF3E8)
     * is a green ring and green number on a pale green disc.
     */
    fun setColors(strokeColor: Int, textColor: Int, fillColor: Int) {
        strokePaint.color = strokeColor
        fillPaint.color = fillColor
        setTextColor(textColor)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = minOf(width, height) / 2f - strokeWidth
        canvas.drawCircle(width / 2f, height / 2f, radius, fillPaint)
        canvas.drawCircle(width / 2f, height / 2f, radius, strokePaint)
        super.onDraw(canvas)
    }
}
