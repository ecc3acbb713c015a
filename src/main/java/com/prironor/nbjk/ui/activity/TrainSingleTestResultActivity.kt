/*
 * Shows an exam result passed in by the launching intent. Score, used time, pass number, right
 * number and total are read as ints, each defaulting to 0, and copied into SingleTestModel fields
 * for the bound layout. ResultNavigator, bound as the listener, either closes the screen or
 * reopens TrainExerciseActivity with type "8" and the ids string carried in the intent.
 */
package com.prironor.nbjk.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.R.id
import com.prironor.nbjk.databinding.ActivitySingletestLayoutBinding
import com.prironor.nbjk.ext.setOnBackClick
import com.prironor.nbjk.ext.setTitleText
import com.prironor.nbjk.ui.base.activity.BaseVmDbActivity
import com.prironor.nbjk.ui.viewmodel.SingleTestModel
import com.prironor.nbjk.utils.AppUtils
import com.prironor.nbjk.utils.putPairExtras
import kotlinx.android.synthetic.main.activity_singletest_layout.*

//考试成绩
class TrainSingleTestResultActivity : BaseVmDbActivity<SingleTestModel, ActivitySingletestLayoutBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_singletest_layout
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setListener(ResultNavigator())
        // Back only finishes this screen. Unlike other screens, it does not pass a result through
        // ActivityNavigator.
        mDatabind.MyTopBarLayout.findViewById<FrameLayout>(id.flBack)!!.setOnBackClick { finish() }

        //初始化界面显示
        // 加载 TextView
        val mTitleTv = MyTopBarLayout.findViewById<TextView>(id.tv_toolbar)!!
        mTitleTv.setTitleText("考试成绩")

        //获取传递的数据
        val score = intent.getIntExtra("score", 0)
        // The time extra holds elapsed seconds, and it is 0 when the exam ran without a timer
        // fragment.
        val usedTime = intent.getIntExtra("time", 0)
        val passNumber = intent.getIntExtra("passNumber", 0)
        val rightNumber = intent.getIntExtra("rightNumber", 0)
        val totalNumber = intent.getIntExtra("totalNumber", 0)

        //更新文本内容
        mViewModel.count.set(rightNumber)
        // count holds rightNumber (set above), rank holds passNumber, score holds score and total
        // holds totalNumber; the bound layout reads these names.
        mViewModel.rank.set(passNumber)
        mViewModel.score.set(score)
        mViewModel.total.set(totalNumber)

        //格式化
        if( AppUtils.formatMinutesSeconds(usedTime)==""){
            mViewModel.usedTime.set("0分0秒")
        }else{
            mViewModel.usedTime.set(AppUtils.formatMinutesSeconds(usedTime))
        }
    }

    override fun initData() {
    }

    inner class ResultNavigator {
        fun launchExerciseWithIds() {
            val activity = activityRef.get()!!
            // The ids extra is required, and the !! throws if the intent lacks it. The empty
            // condition makes TrainExerciseActivity load by ids, and type "8" becomes its
            // examType.
            activity.startActivity(
                Intent(activity, TrainExerciseActivity::class.java).putPairExtras(
                    "condition" to "",
                    "type" to "8",
                    "name" to "",
                    "ids" to this@TrainSingleTestResultActivity.intent.getStringExtra("ids")!!
                )
            )
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }

        fun closeActivity() {
            finish()
        }
    }

}
