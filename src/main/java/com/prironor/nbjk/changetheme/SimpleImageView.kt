/*
 * Draws one bitmap at its own top-left corner, unscaled and unclipped. Assigning bitmap triggers a
 * redraw, and while it is null the view draws nothing.
 */
package com.prironor.nbjk.changetheme

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

//只有一张图的快照View
class SimpleImageView(context: Context) : View(context) {

    var bitmap: Bitmap? = null
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        bitmap?.let { bitmap ->
            canvas.drawBitmap(bitmap, 0f, 0f, null)
        }
    }

}
