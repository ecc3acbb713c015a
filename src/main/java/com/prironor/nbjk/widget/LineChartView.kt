package com.prironor.nbjk.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * 成绩折线图：scores 0 to 100 from left to right in list order, with a dashed pass line at 90, or
 * at 80 after setIsEightyPass(true). Points at or above the line are green, below it red.
 */
class LineChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val green = Color.parseColor("#01C18D")
    private val red = Color.parseColor("#FE3B2B")
    private val axisPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#E5E5E5")
        strokeWidth = density
    }
    private val passPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#8A9099")
        strokeWidth = density
        pathEffect = DashPathEffect(floatArrayOf(4 * density, 4 * density), 0f)
    }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#3ED2AA")
        strokeWidth = 2 * density
    }
    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#8A9099")
        textSize = 10 * density
        textAlign = Paint.Align.CENTER
    }
    private val linePath = Path()
    private val passPath = Path()

    private var passScore = 90
    private val scores = ArrayList<Int>()

    fun setIsEightyPass(isEightyPass: Boolean) {
        passScore = if (isEightyPass) 80 else 90
        invalidate()
    }

    fun setDatasource(datasource: ArrayList<Int>) {
        scores.clear()
        scores.addAll(datasource)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val pad = 16 * density
        val left = pad
        val right = width - pad
        val top = pad
        val bottom = height - pad
        fun yOf(score: Int) = bottom - (bottom - top) * score.coerceIn(0, 100) / 100f

        canvas.drawLine(left, bottom, right, bottom, axisPaint)
        val passY = yOf(passScore)
        passPath.reset()
        passPath.moveTo(left, passY)
        passPath.lineTo(right, passY)
        canvas.drawPath(passPath, passPaint)
        textPaint.textAlign = Paint.Align.LEFT
        canvas.drawText(passScore.toString(), left, passY - 2 * density, textPaint)
        textPaint.textAlign = Paint.Align.CENTER
        if (scores.isEmpty()) return

        // Each score sits in the middle of an equal column.
        val step = (right - left) / scores.size
        linePath.reset()
        scores.forEachIndexed { index, score ->
            val x = left + step * (index + 0.5f)
            if (index == 0) linePath.moveTo(x, yOf(score)) else linePath.lineTo(x, yOf(score))
        }
        canvas.drawPath(linePath, linePaint)
        scores.forEachIndexed { index, score ->
            val x = left + step * (index + 0.5f)
            val y = yOf(score)
            pointPaint.color = if (score >= passScore) green else red
            canvas.drawCircle(x, y, 3 * density, pointPaint)
            canvas.drawText(score.toString(), x, y - 6 * density, textPaint)
        }
    }
}
