/*
 * Shows a two-column grid of videos for one subject, taken from the "subject" extra with "1" as
 * default. Loads go through VideoModel.loadVideos and results come back in pageState, whose
 * observer replaces dataList on a refresh or appends to it on a load-more, then updates the
 * adapter and the status layout. Pull-to-refresh and load-more listeners store the RefreshLayout
 * they receive so the helpers can end its animations. mAdapter is lateinit, so it must exist
 * before pageState first emits.
 */
package com.prironor.nbjk.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.money.NiuBiJiaKao.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.prironor.nbjk.databinding.ActivityJxspVideoLayoutBinding
import com.prironor.nbjk.ext.setupLoadDataLayout
import com.prironor.nbjk.model.bean.JxVideoBean
import com.prironor.nbjk.ui.adapter.JxspVideoAdapter
import com.prironor.nbjk.ui.adapter.base.MediaGridInset
import com.prironor.nbjk.ui.base.activity.BaseVmDbActivity
import com.prironor.nbjk.ui.viewmodel.VideoModel
import com.prironor.nbjk.widget.LoadDataLayout

class JxspVideoActivity : BaseVmDbActivity<VideoModel, ActivityJxspVideoLayoutBinding>() {

    /**
     * Null until a refresh or load-more listener fires, so the finish calls are skipped after the
     * initial load.
     */
    private var refreshLayout: RefreshLayout? = null
    private lateinit var mAdapter: JxspVideoAdapter
    /**
     * Values "1" to "4" pick a toolbar title; any other value leaves the toolbar unset but is
     * still sent to loadVideos.
     */
    private var subject = "1"

    /**
     * One list is kept and handed to the adapter with setNewInstance each time, so a refresh
     * clears it and a load-more appends to it.
     */
    private val dataList = ArrayList<JxVideoBean>()

    override fun initData() {

        viewModel.pageState.observe(this) {
            // Refresh: clear, then show EMPTY when isFirstEmpty is set or the page has no items,
            // else fill and show SUCCESS; the refresh animation always ends.
            if (it.isRefresh) {//刷新
                dataList.clear()
                mAdapter.notifyDataSetChanged()
                if (it.isFirstEmpty) {
                    mDatabind.loadDataLayout.setStatus(LoadDataLayout.EMPTY)
                } else {
                    if (it.listData.size == 0) {
                        mDatabind.loadDataLayout.setStatus(LoadDataLayout.EMPTY)
                    } else {
                        dataList.addAll(it.listData)
                        mAdapter.setNewInstance(dataList)
                        mAdapter.notifyDataSetChanged()
                        mDatabind.loadDataLayout.setStatus(LoadDataLayout.SUCCESS)
                    }
                }
                finishRefreshing()
            } else {
                // An empty load-more page leaves the list and status untouched; the load-more
                // animation was already ended in onLoadMoreAction.
                if (it.listData.isNotEmpty()) {
                    dataList.addAll(it.listData)
                    mAdapter.setNewInstance(dataList)
                    mAdapter.notifyDataSetChanged()
                    mDatabind.loadDataLayout.setStatus(LoadDataLayout.SUCCESS)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        intent.getStringExtra("subject")?.let {
            subject = it
        }
        when(subject){
            "1"->{
                setupToolbar("科目一《视频讲解》")
            }
            "2"->{
                setupToolbar("科目二《视频讲解》")
            }
            "3"->{
                setupToolbar("科目三《视频讲解》")
            }
            "4"->{
                setupToolbar("科目四《视频讲解》")
            }
        }

        // Retrying from the status layout reloads from the first page.
        mDatabind.loadDataLayout.setupLoadDataLayout(true) {
            loadData(true)
        }

        mDatabind.videoRecyclerView.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            val spacing = this@JxspVideoActivity.resources.getDimensionPixelSize(R.dimen.dp_10)
            layoutManager= GridLayoutManager(this@JxspVideoActivity,2).apply {
                orientation = GridLayoutManager.VERTICAL
            }
            addItemDecoration(MediaGridInset(2, spacing, false))
            adapter=JxspVideoAdapter().also {
                mAdapter =it
            }
        }
        // The first load counts as a refresh, so the observer replaces the list.
        loadData(true)

        mDatabind.refreshLayout.apply {
            setDragRate(0.6f)
            setEnableLoadMore(true)
            setOnRefreshListener { rl ->
                onRefreshAction(rl)
            }
            setOnLoadMoreListener { rl ->
                onLoadMoreAction(rl)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_jxsp_video_layout

    /**
     * 用于处理刷新
     */
    private fun onRefreshAction(rl: RefreshLayout) {
        this.refreshLayout = rl
        loadData(true)
    }

    private fun onLoadMoreAction(rl: RefreshLayout) {
        this.refreshLayout = rl
        // Checks the last page state: on isLastPage it shows no-more-data and requests nothing;
        // otherwise it ends the animation right away and asks for the next page. With no state
        // yet, nothing is done.
        viewModel.pageState.value?.let {
            if (it.isLastPage) {
                finishLoadMoreState(true)
            } else {
                finishLoadMoreState(false)
                loadData(false)
            }
        }
    }

    /**
     * Passes the refresh flag and subject to VideoModel.loadVideos; the outcome arrives only
     * through pageState.
     */
    private fun loadData(isRefresh: Boolean) {
        viewModel.loadVideos(isRefresh,subject)
    }

    private fun finishLoadMoreState(isNoMore: Boolean) {
        if (isNoMore) {
            this.refreshLayout?.finishLoadMoreWithNoMoreData()
        } else {
            this.refreshLayout?.finishLoadMore()
        }
    }

    private fun finishRefreshing() {
        this.refreshLayout?.finishRefresh()
    }

}
