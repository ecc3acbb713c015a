package com.prironor.nbjk.widget.magicindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.TypedValue
import android.view.View

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * A centred title drawn in textColor, with the part that the moving mark covers drawn again in
 * clipColor: all of it when selected, none when deselected, and the covered share in between,
 * e.g. a mark 30% of the way to the next title leaves the right 70% of this one in clipColor.
 */
class ClipPagerTitleView(context: Context) : View(context), IPagerTitleView {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var text = ""
    private var textColor = 0
    private var clipColor = 0
    // The clipped part, as shares of the width from the left edge.
    private var clipStart = 0f
    private var clipEnd = 0f

    init {
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
        val padding = UIUtil.dip2px(context, 10.0)
        setPadding(padding, 0, padding, 0)
    }

    fun setText(text: String) {
        this.text = text
        // Drawn by hand, so the title is also told as the view's description
        contentDescription = text
        requestLayout()
        invalidate()
    }

    fun setTextColor(textColor: Int) {
        this.textColor = textColor
        invalidate()
    }

    fun setClipColor(clipColor: Int) {
        this.clipColor = clipColor
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val fontMetrics = paint.fontMetrics
        val wantedWidth = paint.measureText(text).toInt() + paddingLeft + paddingRight
        val wantedHeight = (fontMetrics.bottom - fontMetrics.top).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val fontMetrics = paint.fontMetrics
        val x = (width - paint.measureText(text)) / 2
        val baseline = (height - fontMetrics.descent - fontMetrics.ascent) / 2
        paint.color = textColor
        canvas.drawText(text, x, baseline, paint)
        if (clipEnd > clipStart) {
            canvas.save()
            canvas.clipRect(width * clipStart, 0f, width * clipEnd, height.toFloat())
            paint.color = clipColor
            canvas.drawText(text, x, baseline, paint)
            canvas.restore()
        }
    }

    override fun onSelected(index: Int, totalCount: Int) {
        setClip(0f, 1f)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setClip(0f, 0f)
    }

    /**
     * The mark slides off towards the next title: it still covers the part on that side.
     */
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        if (leftToRight) setClip(leavePercent, 1f) else setClip(0f, 1f - leavePercent)
    }

    /**
     * The mark slides in from the title it left: it covers the part on that side.
     */
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        if (leftToRight) setClip(0f, enterPercent) else setClip(1f - enterPercent, 1f)
    }

    private fun setClip(start: Float, end: Float) {
        clipStart = start
        clipEnd = end
        invalidate()
    }
}
