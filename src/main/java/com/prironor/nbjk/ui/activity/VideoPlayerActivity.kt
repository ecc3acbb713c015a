package com.prironor.nbjk.ui.activity

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.c
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.prironor.nbjk.R
import com.prironor.nbjk.ui.base.activity.BaseActivity
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel
import com.prironor.nbjk.utils.ActivityNavigator

/**
 * 视频播放界面
 */
class VideoPlayerActivity : BaseActivity<BaseViewModel>() {

    override fun onPreCreate() {
        createStatusBarConfig(true) {
            ImmersionBar.with(this).autoDarkModeEnable(true, 0.2f).statusBarColor(com.money.NiuBiJiaKao.R.color.black)
                .fitsSystemWindows(true).init()
        }
    }

    override fun getLayoutId(): Int {
        return com.money.NiuBiJiaKao.R.layout.activity_videoplayer_layout
    }

    override fun initView(savedInstanceState: Bundle?) {
        initPlayer()
    }

    override fun initData() {}

    /**
     * Plays the "url" extra and shows the "title" extra in the player's title bar.
     */
    fun initPlayer() {
        val videoUrl = intent.getStringExtra("url")
        val playerBinding = findViewById<StandardGSYVideoPlayer>(R.id.video_player)
        playerBinding.setUp(videoUrl, true, intent.getStringExtra("title"))
        playerBinding.titleTextView.visibility = View.VISIBLE
        playerBinding.backButton.visibility = View.VISIBLE
        // The fullscreen button is hidden and orientation handling is off, so playback stays in
        // this screen's layout.
        playerBinding.fullscreenButton.visibility = View.GONE
        playerBinding.setIsTouchWiget(true)
        playerBinding.backButton.setOnClickListener {
            onBackPressed()
        }
        playerBinding.setNeedOrientationUtils(false)
        playerBinding.startPlayLogic()
        // Only h acts: it closes this screen through ActivityNavigator.finishWithResult. Every
        // other callback is left empty.
        playerBinding.setVideoAllCallBack(object : VideoAllCallBack {
            override fun f(url: String?, vararg objects: Any?) {}
            override fun j(url: String?, vararg objects: Any?) {}
            override fun S(url: String?, vararg objects: Any?) {}
            override fun Y(url: String?, vararg objects: Any?) {}
            override fun b0(url: String?, vararg objects: Any?) {}
            override fun p(url: String?, vararg objects: Any?) {}
            override fun u(url: String?, vararg objects: Any?) {}
            override fun K(url: String?, vararg objects: Any?) {}
            override fun g(url: String?, vararg objects: Any?) {}
            override fun Q(url: String?, vararg objects: Any?) {}
            override fun h(url: String?, vararg objects: Any?) {
                ActivityNavigator.finishWithResult(this@VideoPlayerActivity)
            }

            override fun r(url: String?, vararg objects: Any?) {}
            override fun y(url: String?, vararg objects: Any?) {}
            override fun x(url: String?, vararg objects: Any?) {}
            override fun m(url: String?, vararg objects: Any?) {}
            override fun l(url: String?, vararg objects: Any?) {}
            override fun c0(url: String?, vararg objects: Any?) {}
            override fun C(url: String?, vararg objects: Any?) {}
            override fun T(url: String?, vararg objects: Any?) {}
            override fun E(url: String?, vararg objects: Any?) {}
            override fun D(url: String?, vararg objects: Any?) {}
            override fun J(url: String?, vararg objects: Any?) {}
            override fun F(url: String?, vararg objects: Any?) {}
        })
    }

    override fun onBackPressed() {
        // The callback is cleared before leaving, so h cannot finish the activity again while it
        // is already closing.
        findViewById<StandardGSYVideoPlayer>(R.id.video_player).setVideoAllCallBack(null)
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        val playerBinding = findViewById<StandardGSYVideoPlayer>(R.id.video_player)
        // Playback follows the activity lifecycle: it pauses here and resumes in onResume.
        playerBinding.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        val playerBinding = findViewById<StandardGSYVideoPlayer>(R.id.video_player)
        playerBinding.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        c.r()
    }
}
