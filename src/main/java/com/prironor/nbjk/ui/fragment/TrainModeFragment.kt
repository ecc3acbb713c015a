/*
 * Offers three mutually exclusive practice-mode buttons and an auto-read toggle. The selected
 * button's mode code goes to a listener set through setModeListener. Click handlers are wired in
 * initArguments, with the order button selected at first. The host can switch the auto-read icon
 * through the two show methods.
 */
package com.prironor.nbjk.ui.fragment

import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.application.SDApplication
import com.prironor.nbjk.ui.base.fragment.BaseFragment
import com.prironor.nbjk.ui.viewmodel.JKViewModel
import kotlinx.android.synthetic.main.frg_train_mode_layout.view.*

class TrainModeFragment : BaseFragment<JKViewModel>() {

    // Optional; clicks made before a listener is set still change the selection but report
    // nothing.
    private var modeListener: ModeChangeListener? = null

    // Replaces the auto-read label's left drawable; showAutoReadPauseIcon below does the same with
    // the pause drawable.
    fun showAutoReadIcon() {
        rootView.autoReadTv.helper.setLeftDrawable(
            AppCompatResources.getDrawable(
                SDApplication.application, R.drawable.auto_read_icon
            )
        )
    }

    fun setModeListener(listener: ModeChangeListener) {
        this.modeListener = listener
    }

    fun showAutoReadPauseIcon() {
        rootView.autoReadTv.helper.setLeftDrawable(
            AppCompatResources.getDrawable(
                SDApplication.application, R.drawable.auto_read_pause_icon
            )
        )
    }

    override fun initArguments(bundle: Bundle?) {
        rootView.orderTrainBt.isSelected = true
        rootView.randomTrainBt.setOnClickListener {
            // A click on the already selected button does nothing, so the listener only sees real
            // changes.
            if (it.isSelected) return@setOnClickListener
            // Each handler selects its own button and deselects the other two, keeping exactly one
            // selected.
            it.isSelected = true
            rootView.orderTrainBt.isSelected = false
            rootView.backupTrainBt.isSelected = false
            modeListener?.onModeSelected(2)
        }
        rootView.orderTrainBt.setOnClickListener {
            if (it.isSelected) return@setOnClickListener
            rootView.randomTrainBt.isSelected = false
            it.isSelected = true
            rootView.backupTrainBt.isSelected = false
            modeListener?.onModeSelected(1)
        }
        rootView.backupTrainBt.setOnClickListener {
            if (it.isSelected) return@setOnClickListener
            rootView.randomTrainBt.isSelected = false
            rootView.orderTrainBt.isSelected = false
            it.isSelected = true
            modeListener?.onModeSelected(3)
        }
        rootView.autoReadQuestionLi.setOnClickListener {
            // Writes into isAutoReadable the negation of isAutoReadableState's current value; the
            // !! throws if that state holds no value yet.
            SDApplication.appViewModelInstance.isAutoReadable.value =
                !SDApplication.appViewModelInstance.isAutoReadableState.value!!
        }
    }

    override fun initView() {
    }

    override fun loadData() {
    }

    override val layoutId: Int
        get() = R.layout.frg_train_mode_layout

    // Mode codes: 1 order, 2 random, 3 backup
    interface ModeChangeListener {
        fun onModeSelected(mode: Int)
    }
}
