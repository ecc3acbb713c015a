/*
 * Shows one top-level category, picked by its index in protectedVideoData: its name, a banner of
 * video covers, its child categories and its videos, each of which opens VideoPlayerActivity.
 * showCategory reads the current app-wide tree and video map; it runs once during setup and again
 * each time protectedVideoData emits. Retry and pull-to-refresh both ask the view model to reload
 * the whole tree. Success arrives through protectedVideoData and failure through errorMessage, and
 * both stop the refresh header.
 */
package com.prironor.nbjk.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.application.SDApplication
import com.prironor.nbjk.databinding.FrgVideoCategoryLayoutBinding
import com.prironor.nbjk.ext.setupLoadDataLayout
import com.prironor.nbjk.ext.setupRecyclerView
import com.prironor.nbjk.ui.activity.VideoPlayerActivity
import com.prironor.nbjk.ui.adapter.VideoBannerAdapter
import com.prironor.nbjk.ui.adapter.VideoCoverListAdapter
import com.prironor.nbjk.ui.adapter.VideoTitleAdapter
import com.prironor.nbjk.ui.base.fragment.BaseVmDbFragment
import com.prironor.nbjk.ui.viewmodel.VideoModel
import com.prironor.nbjk.utils.putPairExtras
import com.prironor.nbjk.widget.LoadDataLayout

/**
 * 技巧视频分类页：分类名、轮播封面、下级分类和分类下的全部视频。关闭按钮或返回键回到视频首页
 */
class VideoCategoryFragment : BaseVmDbFragment<VideoModel, FrgVideoCategoryLayoutBinding>() {

    companion object {
        /**
         * position 是分类在 AppViewModel.videoData 第一级中的位置
         */
        fun newInstance(position: Int) = VideoCategoryFragment().apply {
            // The index must follow the order of VideoFragment's category row, since both read the
            // same protectedVideoData list.
            arguments = Bundle().apply { putInt("position", position) }
        }
    }

    private val bannerAdapter = VideoBannerAdapter()
    private val titleAdapter = VideoTitleAdapter()
    private val videoAdapter = VideoCoverListAdapter()

    override val layoutId: Int get() = R.layout.frg_video_category_layout

    override fun initArguments(savedInstanceState: Bundle?) {
        mDatabind.closeVideoImage.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        bannerAdapter.context = requireContext()
        // Covers change every 5000 ms, and the banner is tied to this fragment's lifecycle.
        mDatabind.bannerViewPager.setLifecycleRegistry(lifecycle).setInterval(5000).setAdapter(bannerAdapter)
        // 顶部只做展示：UnInterceptLinearLayout 拦下其中的触摸
        titleAdapter.selectedPosition = -1
        mDatabind.categoryListRecyclerView.setupRecyclerView(
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false), titleAdapter
        )
        mDatabind.videoListRecyclerView.setupRecyclerView(LinearLayoutManager(requireContext()), videoAdapter)
        // position indexes videoAdapter.data, which showCategory replaces as a whole.
        videoAdapter.setOnItemClickListener { _, _, position ->
            val video = videoAdapter.data[position]
            startActivity(
                Intent(requireContext(), VideoPlayerActivity::class.java).putPairExtras(
                    "url" to video.fileUrl,
                    "title" to video.title
                )
            )
        }
        mDatabind.dataLoadLayout.setupLoadDataLayout(true) {
            viewModel.loadVideoTree()
        }
        mDatabind.videoListRefresh.setEnableLoadMore(false)
        mDatabind.videoListRefresh.setOnRefreshListener {
            viewModel.loadVideoTree()
        }
        // Drawing from the values already held lets the page show at once, without waiting for a
        // load.
        showCategory()
    }

    override fun createObserver() {
        SDApplication.appViewModelInstance.protectedVideoData.observe(viewLifecycleOwner) {
            mDatabind.videoListRefresh.finishRefresh()
            showCategory()
        }
        // On failure the page switches to the empty layout, even if videos were shown before.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            mDatabind.videoListRefresh.finishRefresh()
            mDatabind.dataLoadLayout.setStatus(LoadDataLayout.EMPTY)
        }
    }

    override fun loadData() {
    }

    private fun showCategory() {
        // An index outside the list, or no tree yet, gives a null type: an empty title, banner and
        // lists, and the empty status.
        val type = SDApplication.appViewModelInstance.protectedVideoData.value
            ?.getOrNull(requireArguments().getInt("position"))
        // Videos come from videoInfoMap keyed by the category id; a missing map or key gives an
        // empty list.
        val videos = type?.let { SDApplication.appViewModelInstance.videoInfoMap.value?.get(it.id) }.orEmpty()
        mDatabind.categoryTitleTextView.text = type?.typeName
        mDatabind.bannerViewPager.create(videos.map { it.coverFileUrl })
        titleAdapter.setList(type?.children.orEmpty())
        videoAdapter.setList(videos)
        // Status depends only on the videos, so a category that has children but no videos shows
        // as empty.
        mDatabind.dataLoadLayout.setStatus(if (videos.isEmpty()) LoadDataLayout.EMPTY else LoadDataLayout.SUCCESS)
    }
}
