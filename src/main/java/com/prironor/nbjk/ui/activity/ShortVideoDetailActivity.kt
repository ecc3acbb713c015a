/*
 * Shows a vertical, paged list of short videos and plays the tapped one in VideoPlayerActivity.
 * The starting video id goes in through the app-wide view model in start. The pages come from
 * VideoModel.shortVideoPages. The adapter's load states drive both the pull-to-refresh header and
 * the empty/success layout. Retry on the empty layout and pull-to-refresh both call
 * adapter.refresh, so they reload from the first page in the same way.
 */
package com.prironor.nbjk.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.application.SDApplication
import com.prironor.nbjk.databinding.ActivityShortVideoDetailLayoutBinding
import com.prironor.nbjk.ext.setupLoadDataLayout
import com.prironor.nbjk.ext.setupRecyclerView
import com.prironor.nbjk.ui.adapter.ShortVideoAdapter
import com.prironor.nbjk.ui.base.activity.BaseVmDbActivity
import com.prironor.nbjk.ui.viewmodel.VideoModel
import com.prironor.nbjk.utils.putPairExtras
import com.prironor.nbjk.widget.LoadDataLayout
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 短视频列表：从选中的视频开始分页加载，每第三条是广告位；点一条在播放页播放
 */
class ShortVideoDetailActivity : BaseVmDbActivity<VideoModel, ActivityShortVideoDetailLayoutBinding>() {

    companion object {
        /**
         * videoId 是第一个视频的 id，-1 从头开始
         */
        fun start(activity: Activity, videoId: Int) {
            // The id travels through the app-wide mVideoId, not the intent, and is set before the
            // activity is started.
            SDApplication.appViewModelInstance.mVideoId.value = videoId
            activity.startActivity(Intent(activity, ShortVideoDetailActivity::class.java))
            // Called right after startActivity so the slide animation applies to this transition.
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }
    }

    private val adapter = ShortVideoAdapter()

    override fun getLayoutId(): Int = R.layout.activity_short_video_detail_layout

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.recyclerView.setupRecyclerView(LinearLayoutManager(this), adapter)
        adapter.itemClickListener = {
            startActivity(
                Intent(this, VideoPlayerActivity::class.java).putPairExtras(
                    "url" to it.fileUrl,
                    "title" to it.title
                )
            )
        }
        mDatabind.dataLoadlayout.setupLoadDataLayout(true) {
            adapter.refresh()
        }
        // Only pull-to-refresh is used here; later pages are requested by Paging as the list
        // scrolls, not by a footer.
        mDatabind.refreshLayout.setEnableLoadMore(false)
        mDatabind.refreshLayout.setOnRefreshListener {
            adapter.refresh()
        }
        // When the first load finishes with no rows and pagination has not yet ended, the status
        // is left as it was rather than set to empty.
        adapter.addLoadStateListener {
            when (it.refresh) {
                is LoadState.NotLoading -> {
                    // 第一页为空时分页随即结束
                    if (adapter.itemCount > 0) {
                        mDatabind.dataLoadlayout.setStatus(LoadDataLayout.SUCCESS)
                    } else if (it.append.endOfPaginationReached) {
                        mDatabind.dataLoadlayout.setStatus(LoadDataLayout.EMPTY)
                    }
                    mDatabind.refreshLayout.finishRefresh()
                }

                is LoadState.Error -> {
                    // A refresh error stops the header, shows the empty layout (whose retry
                    // refreshes again) and hands the error to the view model.
                    mDatabind.refreshLayout.finishRefresh()
                    mDatabind.dataLoadlayout.setStatus(LoadDataLayout.EMPTY)
                    viewModel.dealException2((it.refresh as LoadState.Error).error, {}, true)
                }

                is LoadState.Loading -> {

                }
            }
        }
        lifecycleScope.launch {
            // collectLatest drops any earlier PagingData still being submitted when a new one
            // arrives; collection lasts as long as the activity's lifecycleScope.
            viewModel.shortVideoPages.collectLatest {
                adapter.submitData(it)
            }
        }
    }
}
