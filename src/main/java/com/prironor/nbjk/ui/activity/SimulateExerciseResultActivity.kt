/*
 * Shows the outcome of a simulated exam from the "score", "time" and "ids" extras, and binds them
 * to the view model. When a user is stored, it also builds an ExamResultModel, inserts it through
 * the DAO session and uploads the score. ResultActions is bound to the layout for retrying or
 * closing. resultData is observed, but onResultChanged does nothing with it.
 */
package com.prironor.nbjk.ui.activity

import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.application.SDApplication
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.databinding.ActivitySimulateResultLayoutBinding
import com.prironor.nbjk.ext.setOnBackClick
import com.prironor.nbjk.model.ExamResultModel
import com.prironor.nbjk.ui.base.activity.BaseVmDbActivity
import com.prironor.nbjk.ui.viewmodel.SimulateExerciseModel
import com.prironor.nbjk.utils.AppUtils
import com.prironor.nbjk.utils.CarTypeUtils
import com.prironor.nbjk.utils.putPairExtras

class SimulateExerciseResultActivity : BaseVmDbActivity<SimulateExerciseModel, ActivitySimulateResultLayoutBinding>() {

    override fun getLayoutId() = R.layout.activity_simulate_result_layout

    /**
     * Read from the required "ids" extra in initView; it is also shown through viewModel.status.
     */
    private var examIds = ""

    override fun createObserver() {
        viewModel.resultData.observe(this){
            onResultChanged(it)
        }
    }

    override fun initView(state: Bundle?) {
        createStatusBarConfig(true) {
            ImmersionBar.with(this).autoDarkModeEnable(true, 0.2f).fitsSystemWindows(false).fullScreen(false).init()
        }
        mDatabind.viewModel = viewModel
        // The layout calls startExerciseAgain and closeResult on this object.
        mDatabind.listener = ResultActions()
        mDatabind.container.setOnBackClick {
            finish()
        }

        val userInfo = AppSettings.getUser()

        // Score and time default to 0 when their extras are missing; "ids" has no default, and
        // `!!` throws if it is absent.
        val score = intent.getIntExtra("score", 0)
        val time = intent.getIntExtra("time", 0)
        examIds = intent.getStringExtra("ids")!!

        viewModel.status.set(examIds)
        viewModel.count.set(score)
        // An empty formatted time shows "0分0秒"; this time is also stored as the result's
        // examDate.
        if (AppUtils.formatMinutesSeconds(time) == "") {
            viewModel.time.set("0分0秒")
        } else {
            viewModel.time.set(AppUtils.formatMinutesSeconds(time))
        }

        // Without a stored user nothing is saved or uploaded; the screen still shows the score and
        // time.
        userInfo?.let {
            // Fields come from the stored user, the score, the formatted time and the
            // "startTime"/"endTime" extras, assigned exactly as written below; the extras are null
            // when absent.
            val exam = ExamResultModel().apply {
                carType = CarTypeUtils.getCarTypeName(AppSettings.getCarType())
                startTime = userInfo.unionid
                examName = score.toString()
                subject = CarTypeUtils.subjectType2
                endTime = userInfo.nickname
                examDate = viewModel.time.get()
                duration = intent.getStringExtra("startTime")
                correctCount = intent.getStringExtra("endTime")
            }

            // If mDaoSession or its examResultDao is null, the insert is skipped, but the upload
            // below still runs.
            SDApplication.instance.mDaoSession?.examResultDao?.insert(exam)

            // Sends the same carType and subject as the saved record.
            viewModel.uploadResults(score, exam.carType, exam.subject)
        }
    }

    private fun onResultChanged(url: String){

    }

    inner class ResultActions {
        /**
         * Reopens TrainExerciseActivity with type "8", an empty condition and name, and the same
         * "ids" extra this screen got; this result screen stays on the back stack.
         */
        fun startExerciseAgain() {
            val activity = activityRef.get()!!
            activity.startActivity(Intent(activity, TrainExerciseActivity::class.java).putPairExtras("condition" to "","type" to "8","name" to "",
                "ids" to intent.getStringExtra("ids")!!))
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }

        /**
         * Only closes this screen.
         */
        fun closeResult() {
            finish()
        }
    }
}
