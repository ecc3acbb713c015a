/*
 * Shows an exam score screen. initView reads the "score" extra and colours the progress view and
 * texts green for 90 and above or red below. It then asks the view model for the result list, and
 * initData observes pageState and feeds up to the first ten scores into the line chart. The bubble
 * layout restarts itself each time it finishes.
 */
package com.prironor.nbjk.ui.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.ui.base.activity.BaseVMActivity
import com.prironor.nbjk.ui.viewmodel.SimulateResultListModel
import kotlinx.android.synthetic.main.activity_result_info_layout.*

class ResultInfoActivity : BaseVMActivity<SimulateResultListModel>() {

    override fun getLayoutId(): Int = R.layout.activity_result_info_layout

    override fun initView(savedInstanceState: Bundle?) {
        // Immersive system bar setup
        createStatusBarConfig(true) {
            ImmersionBar.with(this)
                .autoDarkModeEnable(true, 0.2f)
                .fitsSystemWindows(false)
                .fullScreen(false)
                .init()
        }
        flBack.setOnClickListener { finish() }
        // Restarting from the finish listener makes the bubble animation loop for as long as the
        // screen is shown.
        bubbleLayout.setOnFinishListener {
            bubbleLayout.start()
        }
        // A missing "score" extra reads as 0, which falls into the failing branch.
        val score = intent.getIntExtra("score", 0)
        // The pass mark is 90: for example, 90 shows green with the pass message, while 89 shows
        // red with the fail message.
        if (score >= 90) {
            progressView.setColors(R.color.color_01C18D, R.color.color_3ED2AA)
            scoreTv.setTextColor(ContextCompat.getColor(this, R.color.app_green))
            scoreTitleTv.setTextColor(ContextCompat.getColor(this, R.color.app_green))
            resultInfoTv.text = "恭喜你，成绩合格！"
        } else {
            progressView.setColors(R.color.color_FE3B2B, R.color.color_FF6D4E)
            scoreTv.setTextColor(ContextCompat.getColor(this, R.color.app_red))
            scoreTitleTv.setTextColor(ContextCompat.getColor(this, R.color.app_red))
            resultInfoTv.text = "很遗憾，考试不合格！"
        }
        scoreTv.text = score.toString()
        progressView.setProgress(score)
        onResultShown()

        // The load starts after the score views are filled in, and its result arrives later
        // through the pageState that initData observes.
        viewModel.loadResultList(true, "三力测试")
    }

    fun onResultShown() {}

    override fun initData() {
        // Chart shows at most the first 10 scores
        viewModel.pageState.observe(this) {
            val dents = ArrayList<Int>()
            // For example, 25 entries chart the first 10 scores, 4 entries chart all 4, and an
            // empty list gives the chart an empty source.
            if (it.listData.size >= 10) {
                for (index in 0 until 10) {
                    dents.add(it.listData[index].score)
                }
            } else {
                for (bean in it.listData) {
                    dents.add(bean.score)
                }
            }
            lineChartView.setIsEightyPass(false)
            lineChartView.setDatasource(dents)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
