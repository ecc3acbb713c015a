/*
 * Shows the pre-exam secret paper page, whose two buttons each open TrainExerciseActivity on a
 * fixed question category. VIP users start the paper at once. Other users first see LookAdDialog.
 * Confirming it stores REWARD_TAG and opens RewardActivity. A RewardEvent that comes back with
 * that subject and is not skipped then starts the paper. Each button records selectedType before
 * the VIP check, so the later event opens the category of the button that was pressed.
 */
package com.prironor.nbjk.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import com.drake.channel.receiveEvent
import com.gyf.immersionbar.ImmersionBar
import com.money.NiuBiJiaKao.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.prironor.nbjk.databinding.ActivitySecretBeforeExamLayoutBinding
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.db.QuestionRepository
import com.prironor.nbjk.dialog.ConfirmListener
import com.prironor.nbjk.dialog.LookAdDialog
import com.prironor.nbjk.event.RewardEvent
import com.prironor.nbjk.ui.base.activity.BaseVmDbActivity
import com.prironor.nbjk.ui.viewmodel.SecretModel
import com.prironor.nbjk.utils.ActivityNavigator
import com.prironor.nbjk.utils.CarTypeUtils
import com.prironor.nbjk.utils.putPairExtras
import kotlinx.android.synthetic.main.activity_secret_before_exam_layout.*

class SecretBeforeExamActivity : BaseVmDbActivity<SecretModel, ActivitySecretBeforeExamLayoutBinding>(),
    ConfirmListener {

    override fun getLayoutId() = R.layout.activity_secret_before_exam_layout

    private val dbHelper by lazy {
        QuestionRepository(this)
    }

    override fun initRootView() {
        createStatusBarConfig(true) {
            // Keeps a light status bar font over a full-screen layout, with topView passed to
            // ImmersionBar as the title bar.
            ImmersionBar.with(activityRef.get()!!).statusBarDarkFont(false, 0.2f).titleBar(topView).fitsSystemWindows(false).fullScreen(true).init()
        }
    }

    override fun initView(state: Bundle?) {
        mDatabind.setSecretModel(viewModel)

        // Only subjectType2 "1" gets the subject-one title; every other value, including an unset
        // one, gets the subject-four title.
        mDatabind.textView.text = if (CarTypeUtils.subjectType2 == "1") {
            "科一考前秘卷"
        }else {
            "科四考前秘卷"
        }

        // Tapping the outer container leaves the page through ActivityNavigator.finishWithResult.
        mDatabind.containerLayout.setOnClickListener {
            ActivityNavigator.finishWithResult(this)
        }

        mDatabind.button1.setOnClickListener {
            // Set before the VIP check so the value is still there when a later RewardEvent calls
            // startTrainExercise.
            selectedType = "1"
            // 非会员需先看广告
            if (AppSettings.getString2("isVip", "0") != "1") {
                LookAdDialog.Builder(activityRef.get()!!)
                    .setWidth((QMUIDisplayHelper.getScreenWidth(this) * 0.9).toInt())
                    .setGravity(Gravity.CENTER)
                    .setListener(this)
                    .setAnimStyle(R.style.IOSAnimStyle)
                    .show()
                // Non-VIP users stop here; the paper opens only from the reward event in
                // createObserver.
                return@setOnClickListener
            }
            startTrainExercise()
        }

        // Same flow as button1, but records "2" so the paper uses category "4".
        mDatabind.button2.setOnClickListener {
            selectedType = "2"
            if (AppSettings.getString2("isVip", "0") != "1") {
                LookAdDialog.Builder(activityRef.get()!!)
                    .setWidth((QMUIDisplayHelper.getScreenWidth(this) * 0.9).toInt())
                    .setGravity(Gravity.CENTER)
                    .setListener(this)
                    .setAnimStyle(R.style.IOSAnimStyle)
                    .show()
                return@setOnClickListener
            }
            startTrainExercise()
        }
    }

    private fun startTrainExercise() {
        // Any selectedType other than "1" takes the else branch.
        if (selectedType == "1") {
            // Button one maps to category "3", button two to "4"; condition, type and testType are
            // the same for both: a paper sized and titled like the mock exam (type "7").
            startActivity(Intent(this, TrainExerciseActivity::class.java).putPairExtras("condition" to "1", "type" to "7", "testType" to "5", "category" to "3"))
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }else {
            startActivity(Intent(this, TrainExerciseActivity::class.java).putPairExtras("condition" to "1", "type" to "7", "testType" to "5", "category" to "4"))
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }
    }

    override fun createObserver() {
        //监听来自其他页面的消息
        receiveEvent<RewardEvent> {
            // Only the reward this page asked for opens the paper.
            if (it.subject == REWARD_TAG && !it.isSkipped) {
                // Uses the selectedType from the last button press, not a value carried by the
                // event.
                startTrainExercise()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // Defaults to "1"; the buttons assign only "1" or "2".
    private var selectedType = "1"

    // Dismissing the dialog starts nothing, so the user stays on this page.
    override fun onCancel() {
    }

    // Records REWARD_TAG through AppSettings before opening RewardActivity with "type" "2";
    // createObserver reacts only to a RewardEvent whose subject equals this same tag.
    override fun onConfirm() {
        AppSettings.setRewardTag(REWARD_TAG)
        startActivity(Intent(this, RewardActivity::class.java).putPairExtras("type" to "2"))
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
    }

    companion object {
        /**
         * Shared by onConfirm and the RewardEvent filter, so both must use the same value.
         */
        private const val REWARD_TAG = "2"
    }
}
