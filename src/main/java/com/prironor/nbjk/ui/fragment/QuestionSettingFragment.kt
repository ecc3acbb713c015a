/*
 * A settings panel fragment with cancel and finish buttons that report to a caller-supplied
 * SettingCallback. Click listeners are wired in initArguments, so rootView must already be
 * inflated by then; loadData and initView do nothing.
 */
package com.prironor.nbjk.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.ui.base.fragment.BaseFragment
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel

class QuestionSettingFragment : BaseFragment<BaseViewModel>() {
    /**
     * The host sets this before a click. Either button invokes it once and then clears it, so
     * later clicks are ignored until it is set again.
     */
    var callback: SettingCallback? = null

    override fun loadData() {


    }

    override fun initArguments(bundle: Bundle?) {
        rootView.findViewById<TextView>(com.prironor.nbjk.R.id.cancelTv)!!.setOnClickListener{
            onCancelClicked(it)
        }
        rootView.findViewById<TextView>(com.prironor.nbjk.R.id.finishTv)!!.setOnClickListener{
            onFinishClicked(it)
        }
    }

    private fun onFinishClicked(view: View) {
        callback?.onFinish()
        callback = null
    }

    private fun onCancelClicked(view: View) {
        callback?.onCancel()
        callback = null
    }

    override fun initView() {

    }

    override val layoutId: Int get() = R.layout.frg_question_setting_layout

    interface SettingCallback{
        fun onFinish()
        fun onCancel()
    }
}
