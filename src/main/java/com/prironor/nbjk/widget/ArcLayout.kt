package com.prironor.nbjk.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 底部为弧形的布局
 */
class ArcLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val arcHeight = 20 * resources.displayMetrics.density
    private val clipPath = Path()

    init {
        setWillNotDraw(false)
    }

    /**
     * Background and children are clipped together: straight sides down to arcHeight above the
     * bottom, then a curve through the bottom centre.
     */
    override fun draw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        val sideHeight = maxOf(h - arcHeight, 0f)
        clipPath.reset()
        clipPath.moveTo(0f, 0f)
        clipPath.lineTo(w, 0f)
        clipPath.lineTo(w, sideHeight)
        clipPath.quadTo(w / 2, h + (h - sideHeight), 0f, sideHeight)
        clipPath.close()
        canvas.save()
        canvas.clipPath(clipPath)
        super.draw(canvas)
        canvas.restore()
    }
}
