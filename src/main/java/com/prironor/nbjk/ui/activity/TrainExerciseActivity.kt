package com.prironor.nbjk.ui.activity

import android.content.Intent
import android.text.TextUtils
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.application.SDApplication
import com.prironor.nbjk.databinding.ActivityMainLayoutBinding
import com.prironor.nbjk.dialog.ConfirmSubmitDialog
import com.prironor.nbjk.greendao.CollectOrErrorQuestionModelDao
import com.prironor.nbjk.model.bean.Question
import com.prironor.nbjk.ui.base.activity.BaseVmDbActivity
import com.prironor.nbjk.ui.viewmodel.TestExerciseMode
import com.prironor.nbjk.utils.putPairExtras

class TrainExerciseActivity : BaseVmDbActivity<TestExerciseMode, ActivityMainLayoutBinding>() {

    /**
     * Discards every throwable, so a failure passed here has no visible effect.
     */
    class IgnoreError : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {

        }
    }



    class SubmitAnswersListener(private val activity: TrainExerciseActivity) : ConfirmSubmitDialog.Builder.ConfirmSubmitListener {
        override fun onConfirm() {
            with(activity) {
                // Results are computed only on confirm; cancelling leaves the answers untouched.
                calculateTestResults()
            }
        }

        override fun onCancel() {
            // 取消操作不做任何处理
        }
    }

    class IgnoreErrorTwo : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {

        }
    }

    class CollectDaoFactory : () -> CollectOrErrorQuestionModelDao? {
        override fun invoke(): CollectOrErrorQuestionModelDao? {
            // Returns null while mDaoSession is null, so callers must handle a missing DAO.
            return SDApplication.getApplication().mDaoSession?.collectOrErrorQuestionDao
        }
    }

    class ConfirmResultListener(private val activity: TrainExerciseActivity) : ConfirmSubmitDialog.Builder.ConfirmSubmitListener {
        override fun onConfirm() {
            with(activity) {
                // Counts are read when confirm is tapped, so answers given up to then are
                // included.
                startActivity(
                    Intent(this, BlindTestResultActivity::class.java).putPairExtras(
                        "totalNumber" to mSimulationTestQuestionList.size,
                        "correctNum" to mCorrectCount,
                        "errorNum" to mErrorCount
                    )
                )
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
            }
            // Finishing after the launch means back from the result screen skips this exercise.
            activity.finish()
        }

        override fun onCancel() {

        }
    }


    class QuestionLoader(
        private val ids: String?,
        private val activity: TrainExerciseActivity
    ) : () -> List<Question> {
        override fun invoke(): List<Question> {
            // A null or empty ids is passed on as "", so the repository never receives null.
            return if (!TextUtils.isEmpty(ids)) {
                with(activity) { questionRepository.getQuestionsByIds(ids) }
            } else {
                with(activity) { questionRepository.getQuestionsByIds("") }
            }
        }
    }


}
