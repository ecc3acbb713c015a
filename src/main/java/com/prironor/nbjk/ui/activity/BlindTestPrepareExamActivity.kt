/*
 * Sets up a test entry screen: a feed ad below the header, two buttons that open
 * TrainExerciseActivity with different test types, and one button that opens an external deep
 * link. The header is grown by the status-bar height so that it can sit under a transparent bar.
 * The ad manager is created in initView and its ads are destroyed in onDestroy.
 */
package com.prironor.nbjk.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import com.gyf.immersionbar.ImmersionBar
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.prironor.nbjk.R
import com.prironor.nbjk.manager.FeedAdManager
import com.prironor.nbjk.ui.base.activity.BaseVMActivity
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel
import com.prironor.nbjk.utils.ActivityNavigator
import com.prironor.nbjk.utils.putPairExtras

class BlindTestPrepareExamActivity : BaseVMActivity<BaseViewModel>() {

    /**
     * Assigned in initView; onDestroy reads it, so initView must have run before the activity is
     * destroyed.
     */
    private lateinit var feedManager: FeedAdManager

    override fun getLayoutId(): Int {
        return com.money.NiuBiJiaKao.R.layout.activity_blind_test_layout
    }

    override fun onDestroy() {
        super.onDestroy()
        feedManager.destroyAds()
    }

    override fun initView(savedInstanceState: Bundle?) {
        createStatusBarConfig(true) {
            val topView = findViewById<LinearLayoutCompat>(R.id.topView)!!
            val lp = topView.layoutParams
            // Growing the header by the status-bar height leaves room for the top padding that
            // titleBar() adds, without shrinking its content.
            lp.height += QMUIDisplayHelper.getStatusBarHeight(this)
            topView.layoutParams = lp

            ImmersionBar.with(this)
                .autoDarkModeEnable(true, 1F)
                .statusBarDarkFont(true)
                .titleBar(topView)
                .fitsSystemWindows(false)
                .fullScreen(false)
                .init()
        }

        feedManager = FeedAdManager(this, findViewById<FrameLayout>(R.id.container), true)
        feedManager.loadAds("YOUR_FEED_AD_ID", true)

        findViewById<FrameLayout>(R.id.flBack)!!.setOnClickListener {
            ActivityNavigator.finishWithResult(this)
        }
        // The two start buttons differ only in testType, "8" here and "9" below; condition and
        // type are the same for both.
        findViewById<AppCompatButton>(R.id.startExamBt)!!.setOnClickListener {
            val activity = activityRef.get()!!
            activity.startActivity(
                Intent(activity, TrainExerciseActivity::class.java).putPairExtras(
                    "condition" to "1",
                    "testType" to "8",
                    "type" to "10"
                )
            )
            // Called right after startActivity so the slide-in animation applies to this launch.
            activity.overridePendingTransition(
                com.money.NiuBiJiaKao.R.anim.push_left_in,
                com.money.NiuBiJiaKao.R.anim.push_left_out
            )
        }
        findViewById<AppCompatButton>(R.id.startExerciseBt)!!.setOnClickListener {
            val activity = activityRef.get()!!
            activity.startActivity(
                Intent(activity, TrainExerciseActivity::class.java).putPairExtras(
                    "condition" to "1",
                    "testType" to "9",
                    "type" to "10"
                )
            )
            activity.overridePendingTransition(
                com.money.NiuBiJiaKao.R.anim.push_left_in,
                com.money.NiuBiJiaKao.R.anim.push_left_out
            )
        }
        findViewById<AppCompatButton>(R.id.useHypochromatopsiaBt)!!.setOnClickListener {
            val intent = Intent()
            intent.data = Uri.parse("snssdk1128://aweme/detail/7356929224550223140")
            // If no installed app handles the link, the exception is printed and the tap does
            // nothing else.
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    override fun initData() {

    }

}
