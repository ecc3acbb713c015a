/*
 * Draws its image cropped to a centred circle over a white disc of the same size, which casts a
 * soft shadow slightly downward.
 */
package com.prironor.nbjk.widget.roundshadowimageview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * 带阴影的圆形图片
 */
class RoundShadowImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val shadowRadius = 3 * density
    private val clipPath = Path()
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        setShadowLayer(shadowRadius, 0f, density / 2, Color.parseColor("#40000000"))
    }

    init {
        // The paint's shadow layer is drawn only in a software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // Centre-crop fills the whole disc with no empty corners.
        scaleType = ScaleType.CENTER_CROP
    }

    /**
     * A white disc with a shadow is drawn first; the image is clipped to the same disc on top.
     */
    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // Room for the shadow is taken off half the shorter side, e.g. 100×80 px at density 2
        // gives 40 − 6 = 34; tiny views stop at zero.
        val radius = maxOf(minOf(width, height) / 2f - shadowRadius, 0f)
        canvas.drawCircle(cx, cy, radius, shadowPaint)
        clipPath.reset()
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restore()
    }
}
