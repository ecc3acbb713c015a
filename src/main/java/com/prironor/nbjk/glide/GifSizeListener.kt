/*
 * Resizes the ImageView's layout params after Glide loads an animated GIF, keeping the view's
 * width and taking the height from the GIF's intrinsic aspect ratio.
 */
package com.prironor.nbjk.glide

import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener

class GifSizeListener(view: ImageView) : RequestListener<GifDrawable> {

    var imageView: ImageView

    init {
        this.imageView = view
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: com.bumptech.glide.request.target.Target<GifDrawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false leaves failure handling, such as an error placeholder, to Glide.
        return false
    }

    override fun onResourceReady(
        resource: GifDrawable,
        model: Any?,
        target: com.bumptech.glide.request.target.Target<GifDrawable>,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        val h = resource.intrinsicHeight
        val w = resource.intrinsicWidth
        // For example, a GIF 300 wide and 600 high gives a rate of 2.0, so a view 360 px wide is
        // given a height of 720.
        val rate = h.toDouble() / w.toDouble()
        val width = imageView.width
        val height = (imageView.width * rate).toInt()
        imageView.apply {
            val layoutParams: ViewGroup.LayoutParams = layoutParams
            layoutParams.width = width
            layoutParams.height = height
        }
        // Returning false lets Glide still set the GIF on the target and start it.
        return false
    }
}
