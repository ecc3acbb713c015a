/*
 * Centres the text and the left compound drawable together as one block. Before the normal draw,
 * the canvas shifts right by half the width left over after the text, the drawable padding and the
 * left drawable.
 */
package com.prironor.nbjk.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

/**
 * 让文字和图片一起居中显示的方法
 */
class DrawableCenterButton : androidx.appcompat.widget.AppCompatButton {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onDraw(canvas: Canvas) {

        val drawables = compoundDrawables
        val drawableLeft = drawables[0]
        val drawableWidth = paint.measureText(text.toString()) + compoundDrawablePadding + (drawableLeft?.intrinsicWidth ?: 0)
        // Example: a width of 300 px, text of 100, padding of 10 and a drawable of 40 give a shift
        // of (300 - 150) / 2 = 75 px.
        canvas.translate((width - drawableWidth) / 2, 0f)
        super.onDraw(canvas)
    }


}
