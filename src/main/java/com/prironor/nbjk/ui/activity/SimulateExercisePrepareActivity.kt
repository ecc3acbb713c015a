/*
 * Prepares a simulated exam. It shows the stored user's avatar and name, the current subject and
 * the vehicle question library. It also loads a feed ad into the container view. The start button
 * opens TrainExerciseActivity with the "condition" extra this screen received, plus type "7" and
 * testType "3". The ad manager is created in initView and released in onDestroy.
 */
package com.prironor.nbjk.ui.activity

import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.databinding.ActivitySimulateExercisePrepareLayoutBinding
import com.prironor.nbjk.manager.FeedAdManager
import com.prironor.nbjk.ui.base.activity.BaseVmDbActivity
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel
import com.prironor.nbjk.utils.CarTypeUtils
import com.prironor.nbjk.utils.putPairExtras
import kotlinx.android.synthetic.main.activity_simulate_exercise_prepare_layout.*

class SimulateExercisePrepareActivity : BaseVmDbActivity<BaseViewModel, ActivitySimulateExercisePrepareLayoutBinding>() {

    // Assigned only in initView; onDestroy reads it, so destroying before initView has run throws
    // UninitializedPropertyAccessException.
    lateinit var mMediationFeedLoadManager : FeedAdManager

    override fun getLayoutId() = R.layout.activity_simulate_exercise_prepare_layout

    override fun initView(state: Bundle?) {

        createStatusBarConfig(true) {
            ImmersionBar.with(this).autoDarkModeEnable(true, 0.2f).fitsSystemWindows(false).fullScreen(false).init()
        }

        mDatabind.viewModel = viewModel
        // The manager renders the loaded ad into the `container` view.
        mMediationFeedLoadManager = FeedAdManager(this, container, true)
        mMediationFeedLoadManager.loadAds("YOUR_AD_SLOT_ID", true)

        val userInfo = AppSettings.getUser()

        examSubjectValueTv.text = CarTypeUtils.getSubjectName(CarTypeUtils.subjectType2)

        // With no stored user, the avatar and name keep the view model's initial values.
        userInfo?.let {
            viewModel.userAva.value = it.headimgurl
            viewModel.userName.set(it.nickname)
        }

        // A car type outside "1" to "4" leaves the library text as the layout sets it.
        when(AppSettings.getCarType()){
            "1" -> examSubjectLibValueTv.text="小车(C1/C2/C3)"
            "2" -> examSubjectLibValueTv.text="客车(A1/A3/B1)"
            "3" -> examSubjectLibValueTv.text="货车(A2/B2)"
            "4" -> examSubjectLibValueTv.text="摩托车(D/E/F)"
        }

        flBack.setOnClickListener {
            finish()
        }

        startExamBt.setOnClickListener {
            // Requires the launching Intent to carry "condition"; without it `!!` throws
            // NullPointerException on tap.
            val conditions = intent.getStringExtra("condition")!!
            // This screen is not finished, so Back from the exam returns here.
            startActivity(Intent(this, TrainExerciseActivity::class.java).putPairExtras("condition" to conditions,"type" to "7","testType" to "3"))

            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }
    }

    override fun createObserver() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy to release the feed ads loaded in initView.
        mMediationFeedLoadManager.destroyAds()
    }

}
