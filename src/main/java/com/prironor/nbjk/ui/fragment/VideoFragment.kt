/*
 * Builds the video home page: a cover banner, a row of top-level categories, a grid of all their
 * videos, three shortcuts to web pages shown in HtmlLoadDetailActivity, and the first four short
 * videos. loadData asks VideoModel for both the video tree and the short videos. The tree arrives
 * through the app-wide protectedVideoData and feeds showVideoTree, while the short videos arrive
 * through shortVideos. The category row and the more link hand pages to MainActivity.openPage, so
 * the cast throws ClassCastException unless MainActivity hosts this fragment.
 */
package com.prironor.nbjk.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.application.SDApplication
import com.prironor.nbjk.databinding.FrgVideoLayoutBinding
import com.prironor.nbjk.ext.setupLoadDataLayout
import com.prironor.nbjk.ext.setupRecyclerView
import com.prironor.nbjk.model.bean.VideoTreeBean
import com.prironor.nbjk.ui.activity.HtmlLoadDetailActivity
import com.prironor.nbjk.ui.activity.MainActivity
import com.prironor.nbjk.ui.activity.ShortVideoDetailActivity
import com.prironor.nbjk.ui.activity.VideoPlayerActivity
import com.prironor.nbjk.ui.adapter.ShortVideoAdapter
import com.prironor.nbjk.ui.adapter.VideoBannerAdapter
import com.prironor.nbjk.ui.adapter.VideoCoverAdapter
import com.prironor.nbjk.ui.adapter.VideoTitleAdapter
import com.prironor.nbjk.ui.base.fragment.BaseVmDbFragment
import com.prironor.nbjk.ui.viewmodel.VideoModel
import com.prironor.nbjk.utils.AppUtils
import com.prironor.nbjk.utils.putPairExtras
import com.prironor.nbjk.widget.LoadDataLayout

/**
 * 视频首页：轮播封面、技巧视频分类和视频、交管12123 入口、短视频。分类和短视频列表打开在首页之上
 */
class VideoFragment : BaseVmDbFragment<VideoModel, FrgVideoLayoutBinding>() {

    companion object {
        fun newInstance() = VideoFragment()

        // 交管12123 的下载、注册和考试预约页面
        private const val JIAOJING_DOWNLOAD_URL = "https://jiaojing.example/download.html"
        private const val JIAOJING_REGISTER_URL = "https://jiaojing.example/register.html"
        private const val JIAOJING_EXAM_URL = "https://jiaojing.example/exam.html"
    }

    private val bannerAdapter = VideoBannerAdapter()
    private val titleAdapter = VideoTitleAdapter()
    private val coverAdapter = VideoCoverAdapter(ArrayList())
    private val shortVideoAdapter = ShortVideoAdapter()

    override val layoutId: Int get() = R.layout.frg_video_layout

    override fun initArguments(savedInstanceState: Bundle?) {
        // Retry reruns loadData, which reloads both the tree and the short videos.
        mDatabind.dataLoadLayout.setupLoadDataLayout(true) {
            loadData()
        }
        bannerAdapter.context = requireContext()
        mDatabind.bannerViewPager.setLifecycleRegistry(lifecycle).setInterval(5000).setAdapter(bannerAdapter)

        // 第一级分类，点击打开分类页
        titleAdapter.selectedPosition = -1
        mDatabind.bannerVideoList.setupRecyclerView(
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false), titleAdapter
        )
        // The tapped position is the category's index in protectedVideoData, which
        // VideoCategoryFragment uses to find it again.
        titleAdapter.setOnItemClickListener { _, _, position ->
            (requireActivity() as MainActivity).openPage(VideoCategoryFragment.newInstance(position))
        }

        // 全部技巧视频，不显示试看/会员图标
        coverAdapter.displayType = 0
        mDatabind.recyclerView.setupRecyclerView(GridLayoutManager(requireContext(), 2), coverAdapter, nestedScrollingEnabled = false)
        coverAdapter.setOnItemClickListener { _, _, position ->
            val video = coverAdapter.data[position]
            startActivity(
                Intent(requireContext(), VideoPlayerActivity::class.java).putPairExtras(
                    "url" to video.fileUrl,
                    "title" to video.title
                )
            )
        }

        // Each shortcut opens its own page with the matching title string.
        mDatabind.jiaojingDownloadFrame.setOnClickListener { openJiaojing(JIAOJING_DOWNLOAD_URL, R.string.jiaojing_download_str) }
        mDatabind.jiaojingRegisterFrame.setOnClickListener { openJiaojing(JIAOJING_REGISTER_URL, R.string.jiaojing_register_str) }
        mDatabind.jiaojingExamFrame.setOnClickListener { openJiaojing(JIAOJING_EXAM_URL, R.string.jiaojing_exam_str) }

        // 短视频只显示前四个，全部在短视频页
        mDatabind.shortVideoRecyclerView.setupRecyclerView(
            GridLayoutManager(requireContext(), 2), shortVideoAdapter, nestedScrollingEnabled = false, hasFixedSize = false
        )
        // A tapped short video starts the detail list at that video's id.
        shortVideoAdapter.itemClickListener = {
            ShortVideoDetailActivity.start(requireActivity(), it.id)
        }
        mDatabind.videoTitleLayout.setOnClickListener {
            (requireActivity() as MainActivity).openPage(ShortVideoFragment.newInstance())
        }
    }

    override fun createObserver() {
        SDApplication.appViewModelInstance.protectedVideoData.observe(viewLifecycleOwner) {
            showVideoTree(it)
        }
        viewModel.shortVideos.observe(viewLifecycleOwner) {
            // The full list is stored in the app-wide view model for the short video page. Only
            // the first four are shown here, and take(4) on a shorter list keeps all of it.
            SDApplication.appViewModelInstance.shortVideData.value = it
            shortVideoAdapter.submitData(lifecycle, PagingData.from(it.take(4)))
        }
        // Any load error switches the page to the empty layout.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            mDatabind.dataLoadLayout.setStatus(LoadDataLayout.EMPTY)
        }
    }

    override fun loadData() {
        viewModel.loadVideoTree()
        viewModel.loadShortVideos()
    }

    /**
     * 轮播每个分类的第一个视频封面，下方是分类名和全部视频
     */
    private fun showVideoTree(types: List<VideoTreeBean>) {
        // A missing map is treated as empty, which leaves every category without videos.
        val videoInfoMap = SDApplication.appViewModelInstance.videoInfoMap.value.orEmpty()
        // Videos are concatenated in category order.
        val videos = types.flatMap { videoInfoMap[it.id].orEmpty() }
        // Each category gives one cover, taken from its first video, and a category with no videos
        // adds no page. Example: three categories where the second is empty give two banner pages.
        mDatabind.bannerViewPager.create(types.mapNotNull { videoInfoMap[it.id]?.firstOrNull()?.coverFileUrl })
        titleAdapter.setList(types)
        coverAdapter.setList(videos)
        // Status reflects only the videos, not the category row.
        mDatabind.dataLoadLayout.setStatus(if (videos.isEmpty()) LoadDataLayout.EMPTY else LoadDataLayout.SUCCESS)
    }

    private fun openJiaojing(url: String, titleId: Int) {
        startActivity(
            Intent(requireContext(), HtmlLoadDetailActivity::class.java).putPairExtras(
                "url" to url,
                "titleName" to AppUtils.getStringById(titleId)
            )
        )
        // Called right after startActivity so the slide animation applies to the opening web page.
        requireActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
    }
}
