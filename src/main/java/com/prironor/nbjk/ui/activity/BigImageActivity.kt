/*
 * Displays one image, passed in the "url" extra, in a zoomable PhotoView under a dark status bar.
 * GIF URLs are loaded half a second late through a handler whose pending posts are cleared in
 * onDestroy, while other images load at once. The back button runs the exit transition.
 */
package com.prironor.nbjk.ui.activity

import android.os.Bundle
import android.os.Handler
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.gyf.immersionbar.ImmersionBar
import com.prironor.nbjk.R
import com.prironor.nbjk.ui.base.activity.BaseVMActivity
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel

class BigImageActivity : BaseVMActivity<BaseViewModel>() {

    private val handler = Handler()

    override fun getLayoutId() = com.money.NiuBiJiaKao.R.layout.activity_big_image_layout

    override fun onDestroy() {
        super.onDestroy()
        // Dropping pending posts stops the delayed GIF load from running against an activity that
        // has already been destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun initView(savedInstanceState: Bundle?) {
        createStatusBarConfig(true) {
            ImmersionBar.with(activityRef.get()!!)
                .autoDarkModeEnable(true, 0.2F)
                .statusBarColor(com.money.NiuBiJiaKao.R.color.black85)
                .fitsSystemWindows(true)
                .init()
        }

        // Loaded at once, so the picture shows whether or not a shared-element transition runs.
        intent.getStringExtra("url")?.let {
            // Any URL that contains ".gif" anywhere, not only at its end, takes the delayed GIF
            // path.
            if (it.contains(".gif")) {
                handler.postDelayed({
                    Glide.with(activityRef.get()!!).asGif().load(intent.getStringExtra("url")).into(
                        findViewById<PhotoView>(R.id.ivImage)!!
                    )
                }, 500)
            } else {
                Glide.with(activityRef.get()!!).load(intent.getStringExtra("url")).into(
                    findViewById<PhotoView>(R.id.ivImage)!!
                )
            }
        }
        findViewById<FrameLayout>(R.id.flBack)!!.setOnClickListener {
            // finishAfterTransition plays the reverse shared-element animation when the screen was
            // opened with one.
            finishAfterTransition()
        }
    }

    override fun initData() {

    }

}
