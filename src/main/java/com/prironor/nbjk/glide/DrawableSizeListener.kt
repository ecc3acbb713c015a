/*
 * Once Glide has a drawable, resizes the ImageView's layout params so that the view keeps its
 * current width and its height follows the image's aspect ratio.
 */
package com.prironor.nbjk.glide

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener

class DrawableSizeListener(view: ImageView) : RequestListener<Drawable> {

    var imageView: ImageView

    init {
        this.imageView = view
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: com.bumptech.glide.request.target.Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide go on with its own failure handling for the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any?,
        target: com.bumptech.glide.request.target.Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        val h = resource.intrinsicHeight
        val w = resource.intrinsicWidth
        // For example, a 400×200 image gives a rate of 0.5, so a view 300 px wide is given a
        // height of 150.
        val rate = h.toDouble() / w.toDouble()
        val width = imageView.width
        val height = (imageView.width * rate).toInt()
        imageView.apply {
            val layoutParams: ViewGroup.LayoutParams = layoutParams
            layoutParams.width = width
            layoutParams.height = height
        }
        // Returning false lets Glide still set the drawable on the target; only the layout params
        // change here.
        return false
    }
}
