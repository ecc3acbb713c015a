/*
 * Shows the short videos already held in the app-wide view model as a two-column grid. It opens
 * ShortVideoDetailActivity from a tapped video or from the more link. The list is read once when
 * the view is set up and is not observed, so later changes to it do not reach this page.
 */
package com.prironor.nbjk.ui.fragment

import android.os.Bundle
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.application.SDApplication
import com.prironor.nbjk.databinding.FrgShortVideoLayoutBinding
import com.prironor.nbjk.ext.setupRecyclerView
import com.prironor.nbjk.ui.activity.ShortVideoDetailActivity
import com.prironor.nbjk.ui.adapter.ShortVideoAdapter
import com.prironor.nbjk.ui.base.fragment.BaseVmDbFragment
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel

/**
 * 短视频：视频首页已取到的短视频（AppViewModel.shortVideoData）。点一个从它开始看，点“更多”从头看全部
 */
class ShortVideoFragment : BaseVmDbFragment<BaseViewModel, FrgShortVideoLayoutBinding>() {

    companion object {
        fun newInstance() = ShortVideoFragment()
    }

    private val adapter = ShortVideoAdapter()

    override val layoutId: Int get() = R.layout.frg_short_video_layout

    override fun initArguments(savedInstanceState: Bundle?) {
        mDatabind.recyclerView.setupRecyclerView(GridLayoutManager(requireContext(), 2), adapter)
        adapter.itemClickListener = {
            ShortVideoDetailActivity.start(requireActivity(), it.id)
        }
        mDatabind.moreTextView.setOnClickListener {
            ShortVideoDetailActivity.start(requireActivity(), -1)
        }
        // If no list is held yet, the grid stays empty.
        SDApplication.appViewModelInstance.shortVideoData.value?.let {
            // PagingData.from wraps the fixed list as a single page, with no further loading.
            adapter.submitData(lifecycle, PagingData.from(it))
        }
    }

    override fun loadData() {
    }
}
