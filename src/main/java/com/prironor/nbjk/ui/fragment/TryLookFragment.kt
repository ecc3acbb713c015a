/*
 * Shows the screen that appears when a trial view ends, offering close, retry and open-membership
 * buttons that forward to a listener. The message depends on vipType, which is read when
 * initArguments runs, so it must be set before then.
 */
package com.prironor.nbjk.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.R.id
import com.prironor.nbjk.ui.base.fragment.BaseFragment
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel
import kotlinx.android.synthetic.main.frg_try_look_layout.view.*

class TryLookFragment : BaseFragment<BaseViewModel>() {

    var listener: TryLookListener? = null

    // "1" and "4" select the two messages below; any other value keeps the layout's own text.
    var vipType = ""

    override fun initArguments(bundle: Bundle?) {
        if (vipType == "1") {
            rootView.findViewById<AppCompatTextView>(R.id.tryLookTv)!!.text =
                "试看结束，开通科一会员观看完整视频"
        } else if (vipType == "4") {
            rootView.findViewById<AppCompatTextView>(R.id.tryLookTv)!!.text =
                "试看结束，开通科四会员观看完整视频"
        }
        // Retry is made visible every time this screen is set up.
        rootView.retryBt.visibility = View.VISIBLE
        rootView.retryBackIv.setOnClickListener {
            listener?.close()
        }
        rootView.retryBt.setOnClickListener {
            listener?.onRetry()
        }
        rootView.openBt.setOnClickListener {
            listener?.onOpenVip()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the listener with the view so that it is not held past the view's life.
        listener = null
    }

    override fun initView() {
    }

    override fun loadData() {
    }

    override val layoutId: Int
        get() = R.layout.frg_try_look_layout

    interface TryLookListener {
        fun onRetry()
        fun onOpenVip()
        fun close()
    }
}
