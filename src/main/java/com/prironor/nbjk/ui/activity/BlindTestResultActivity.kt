/*
 * Shows a test result, using the total, correct and wrong counts from the intent's "totalNumber",
 * "correctNum" and "errorNum" int extras; each count is 0 when its extra is absent. Tapping the
 * image opens the same external deep link as the prepare screen. The back button finishes through
 * ActivityNavigator.finishWithResult.
 */
package com.prironor.nbjk.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gyf.immersionbar.ImmersionBar
import com.prironor.nbjk.R
import com.prironor.nbjk.ui.base.activity.BaseVMActivity
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel
import com.prironor.nbjk.utils.ActivityNavigator

class BlindTestResultActivity : BaseVMActivity<BaseViewModel>() {

    override fun getLayoutId(): Int {
        return com.money.NiuBiJiaKao.R.layout.activity_blind_test_result_layout
    }

    override fun initView(savedInstanceState: Bundle?) {
        createStatusBarConfig(true) {
            ImmersionBar.with(this)
                .autoDarkModeEnable(true, 0.2F)
                .fitsSystemWindows(false)
                .fullScreen(false)
                .init()
        }

        findViewById<FrameLayout>(R.id.flBack)!!.setOnClickListener {
            ActivityNavigator.finishWithResult(this)
        }
        findViewById<AppCompatImageView>(R.id.chooseGrassIv)!!.setOnClickListener {
            val intent = Intent()
            intent.data = Uri.parse("snssdk1128://aweme/detail/7356929224550223140")
            // If no installed app can handle the link, the exception is printed and the screen
            // stays as it is.
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }

        // getIntExtra falls back to 0, so a missing count shows "0" rather than an empty field.
        findViewById<AppCompatTextView>(R.id.totalNumTv)!!.text = intent.getIntExtra("totalNumber", 0).toString()
        findViewById<AppCompatTextView>(R.id.correctNumTv)!!.text = intent.getIntExtra("correctNum", 0).toString()
        findViewById<AppCompatTextView>(R.id.errorNumTv)!!.text = intent.getIntExtra("errorNum", 0).toString()
    }

    override fun initData() {

    }

}
