/*
 * Shows a screen with a titled top bar and a back button that finishes through ActivityNavigator.
 * It binds an ExerciseLauncher as the layout's handler, and each launcher method opens
 * TrainExerciseActivity with condition "1", testType "4" and a subject of "1" or "4", then plays a
 * slide-in transition.
 */
package com.prironor.nbjk.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.R.id
import com.prironor.nbjk.databinding.ActivityTechExpLayoutBinding
import com.prironor.nbjk.ext.setTitleText
import com.prironor.nbjk.ui.base.activity.BaseVmDbActivity
import com.prironor.nbjk.ui.viewmodel.TechExpModel
import com.prironor.nbjk.utils.ActivityNavigator
import com.prironor.nbjk.utils.putPairExtras
import kotlinx.android.synthetic.main.activity_tech_exp_layout.*

//技巧体验中心
class TechExpActivity:BaseVmDbActivity<TechExpModel, ActivityTechExpLayoutBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_tech_exp_layout
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The handler is set first so the layout's click bindings can reach ExerciseLauncher. Both
        // launch methods start from activityRef rather than this, and the !! throws if that
        // reference is empty.
        mDatabind.setHandler(ExerciseLauncher())
        val mTitleTv = MyTopBarLayout.findViewById<TextView>(id.tv_toolbar)!!
        mTitleTv.setTitleText("技巧体验中心")
        // Leaving goes through ActivityNavigator.finishWithResult instead of a bare finish, so the
        // caller gets a result back.
        MyTopBarLayout.findViewById<FrameLayout>(id.flBack)!!.setOnClickListener {
            ActivityNavigator.finishWithResult(this@TechExpActivity)
        }
    }

    inner class ExerciseLauncher {
        fun launchSubject4Exercise() {
            val activity = activityRef.get()!!
            activity.startActivity(
                Intent(activity, TrainExerciseActivity::class.java).putPairExtras(
                    "condition" to "1",
                    "testType" to "4",
                    "subject" to "4"
                )
            )
            // The transition is applied right after startActivity so it belongs to this launch.
            // The two launch methods differ only in the subject extra.
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }

        fun launchSubject1Exercise() {
            val activity = activityRef.get()!!
            activity.startActivity(
                Intent(activity, TrainExerciseActivity::class.java).putPairExtras(
                    "condition" to "1",
                    "testType" to "4",
                    "subject" to "1"
                )
            )
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }
    }

    override fun initData() {
    }

}
