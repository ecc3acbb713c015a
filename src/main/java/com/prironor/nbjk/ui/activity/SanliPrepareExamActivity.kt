/*
 * A preparation screen with two buttons that open TrainExerciseActivity with the same condition
 * "1" and type "9", differing only in testType: "6" for the exam button and "7" for the exercise
 * button. initView loads a feed ad into container, and onDestroy releases it. Back finishes with a
 * result through ActivityNavigator.
 */
package com.prironor.nbjk.ui.activity

import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.money.NiuBiJiaKao.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.prironor.nbjk.manager.FeedAdManager
import com.prironor.nbjk.ui.base.activity.BaseVMActivity
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel
import com.prironor.nbjk.utils.ActivityNavigator
import com.prironor.nbjk.utils.putPairExtras
import kotlinx.android.synthetic.main.activity_sanli_prepare_exam_layout.*

class SanliPrepareExamActivity : BaseVMActivity<BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_sanli_prepare_exam_layout

    // Assigned in initView; onDestroy calls destroyAds on it, so it throws if the screen is
    // destroyed before initView runs.
    private lateinit var feedLoadManager: FeedAdManager

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        feedLoadManager.destroyAds()
    }
    override fun initView(savedInstanceState: Bundle?) {
        createStatusBarConfig(true) {
            // Extend the top view by the status bar height
            val params = topView.layoutParams
            params.height += QMUIDisplayHelper.getStatusBarHeight(this)
            topView.layoutParams = params
            // topView, already made taller by the status bar height, is passed as the title bar
            // with fitsSystemWindows off, so the layout draws under the status bar.
            ImmersionBar.with(this)
                .autoDarkModeEnable(true, 1f)
                .statusBarDarkFont(true)
                .titleBar(topView)
                .fitsSystemWindows(false)
                .fullScreen(false)
                .init()
        }
        feedLoadManager = FeedAdManager(this, container, true)
        feedLoadManager.loadAds("YOUR_FEED_AD_CODE_ID", true)
        flBack.setOnClickListener { ActivityNavigator.finishWithResult(this) }

        startExamBt.setOnClickListener {
            // The !! throws if the activity reference has been cleared.
            val activity = activityRef.get()!!
            activity.startActivity(Intent(activity, TrainExerciseActivity::class.java).putPairExtras(
                "condition" to "1",
                "testType" to "6",
                "type" to "9"
            ))
            // The slide transition is applied right after starting the next screen; the exercise
            // button does the same.
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }

        startExerciseBt.setOnClickListener {
            val activity = activityRef.get()!!
            activity.startActivity(Intent(activity, TrainExerciseActivity::class.java).putPairExtras(
                "condition" to "1",
                "testType" to "7",
                "type" to "9"
            ))
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }
    }
}
