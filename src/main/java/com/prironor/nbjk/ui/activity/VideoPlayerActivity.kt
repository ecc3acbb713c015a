/*
 * Plays a single video from the intent's "url" extra in a GSY player titled with the "title"
 * extra, and closes the screen once playback completes on its own. initView configures and starts
 * the player through initPlayer. onPause and onResume forward to the player, and onDestroy
 * releases every video held by GSYVideoManager. The player view is looked up by id at each use
 * instead of being kept in a field.
 */
package com.prironor.nbjk.ui.activity

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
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

    /**
     * Paints the status bar black and makes content fit below it. autoDarkModeEnable adjusts the
     * icon colour to the bar colour.
     */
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
     * Playback starts as soon as this runs, so the screen needs no tap to begin.
     */
    fun initPlayer() {
        val videoUrl = intent.getStringExtra("url")
        val playerBinding = findViewById<StandardGSYVideoPlayer>(R.id.video_player)!!
        // The true flag asks GSY to cache the stream while it plays. A missing "url" or "title"
        // extra is passed through as null.
        playerBinding.setUp(videoUrl, true, intent.getStringExtra("title"))
        playerBinding.titleTextView.visibility = View.VISIBLE
        playerBinding.backButton.visibility = View.VISIBLE
        // The fullscreen button is hidden and setNeedOrientationUtils(false) below stops the
        // player from rotating the screen, so the video stays in this layout.
        playerBinding.fullscreenButton.visibility = View.GONE
        // Enables touch gestures on the player in its normal, non-fullscreen view.
        playerBinding.setIsTouchWiget(true)
        // Routed through onBackPressed so that the callback is cleared there before leaving.
        playerBinding.backButton.setOnClickListener {
            onBackPressed()
        }
        playerBinding.setNeedOrientationUtils(false)
        playerBinding.startPlayLogic()
        // Only onAutoComplete acts: it closes this screen through ActivityNavigator.finishWithResult. Every
        // other callback is left empty.
        playerBinding.setVideoAllCallBack(object : VideoAllCallBack {
            override fun onStartPrepared(url: String?, vararg objects: Any?) {}
            override fun onPrepared(url: String?, vararg objects: Any?) {}
            override fun onClickStartIcon(url: String?, vararg objects: Any?) {}
            override fun onClickStartError(url: String?, vararg objects: Any?) {}
            override fun onClickStop(url: String?, vararg objects: Any?) {}
            override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {}
            override fun onClickResume(url: String?, vararg objects: Any?) {}
            override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {}
            override fun onClickSeekbar(url: String?, vararg objects: Any?) {}
            override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {}
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                ActivityNavigator.finishWithResult(this@VideoPlayerActivity)
            }

            override fun onComplete(url: String?, vararg objects: Any?) {}
            override fun onEnterFullscreen(url: String?, vararg objects: Any?) {}
            override fun onQuitFullscreen(url: String?, vararg objects: Any?) {}
            override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {}
            override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {}
            override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {}
            override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {}
            override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {}
            override fun onPlayError(url: String?, vararg objects: Any?) {}
            override fun onClickStartThumb(url: String?, vararg objects: Any?) {}
            override fun onClickBlank(url: String?, vararg objects: Any?) {}
            override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {}
        })
    }

    override fun onBackPressed() {
        // The callback is cleared before leaving, so onAutoComplete cannot finish the activity again while it
        // is already closing.
        findViewById<StandardGSYVideoPlayer>(R.id.video_player)!!.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        val playerBinding = findViewById<StandardGSYVideoPlayer>(R.id.video_player)!!
        // The video is paused whenever the activity leaves the foreground, and resumed in
        // onResume.
        playerBinding.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        val playerBinding = findViewById<StandardGSYVideoPlayer>(R.id.video_player)!!
        playerBinding.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the global GSY player state after the activity's own destroy, so no playback
        // outlives the screen.
        GSYVideoManager.releaseAllVideos()
    }
}
