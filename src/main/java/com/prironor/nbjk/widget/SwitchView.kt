package com.prironor.nbjk.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * iOS风格开关
 */
class SwitchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnStateChangedListener {
        fun onOpen(view: SwitchView)

        fun onClose(view: SwitchView)
    }

    private var opened = false
    private var listener: OnStateChangedListener? = null

    private val trackRect = RectF()
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    init {
        isClickable = true
    }

    fun isOpened(): Boolean = opened

    fun setOpened(opened: Boolean) {
        this.opened = opened
        invalidate()
    }

    fun setOnStateChangedListener(listener: OnStateChangedListener) {
        this.listener = listener
    }

    /**
     * A tap asks the listener to open or close; the listener decides by calling setOpened. Without
     * a listener the switch flips itself.
     */
    override fun performClick(): Boolean {
        val current = listener
        if (current == null) {
            setOpened(!opened)
        } else if (opened) {
            current.onClose(this)
        } else {
            current.onOpen(this)
        }
        return super.performClick()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        val radius = h / 2
        trackPaint.color = if (opened) Color.parseColor("#01C18D") else Color.parseColor("#E5E5E5")
        trackRect.set(0f, 0f, w, h)
        canvas.drawRoundRect(trackRect, radius, radius, trackPaint)
        val inset = h / 14
        val thumbX = if (opened) w - radius else radius
        canvas.drawCircle(thumbX, radius, radius - inset, thumbPaint)
    }
}
