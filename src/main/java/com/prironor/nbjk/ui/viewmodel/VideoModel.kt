/*
 * Loads teaching videos page by page, builds the technique-video category tree and fetches the
 * first page of short videos. Each loader awaits a typed RxHttp call inside the base request
 * helper. It then posts either the parsed data or the error message to LiveData, and the tree
 * results go to the application-wide view model. pageNum and pageSize carry paging state between
 * calls of loadVideos. shortVideoPages is not cached, so each read starts new paging.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.prironor.nbjk.ui.viewmodel

import androidx.paging.PagingData
import com.prironor.nbjk.application.SDApplication
import com.prironor.nbjk.common.SingleLiveData
import com.prironor.nbjk.databinding.BooleanObservableField
import com.prironor.nbjk.datasource.Repository
import com.prironor.nbjk.model.bean.JxVideoBean
import com.prironor.nbjk.model.bean.ShortVideoBean
import com.prironor.nbjk.model.bean.VideoBean
import com.prironor.nbjk.model.bean.VideoTreeBean
import com.prironor.nbjk.network.ApiUrls
import com.prironor.nbjk.network.HttpDataResponseParser
import com.prironor.nbjk.network.HttpListResponseParser
import com.prironor.nbjk.network.entity.PageListState
import com.prironor.nbjk.ui.base.EventLiveData
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.Flow
import rxhttp.RxHttp
import rxhttp.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

open class VideoModel: BaseViewModel() {

    /**
     * Each successful loadVideos posts a new PageListState holding only the rows of the page just
     * fetched, with refresh telling a reload apart from a next page.
     */
    var pageState: EventLiveData<PageListState<JxVideoBean>> = EventLiveData()

    var toastMessage: SingleLiveData<String> = SingleLiveData()

    var shortVideos: SingleLiveData<List<ShortVideoBean>> = SingleLiveData()

    var errorMessage: SingleLiveData<String> = SingleLiveData()

    var emptyVisible: BooleanObservableField = BooleanObservableField()

    /**
     * 短视频分页，第一页从 AppViewModel.videoId 的视频开始。本模型由 Application 持有，每次读取都给新的分页
     */
    val shortVideoPages: Flow<PagingData<ShortVideoBean>> get() = Repository.getShortVideoRepository()

    var loadingVisible: BooleanObservableField = BooleanObservableField()

    /**
     * 分页
     */
    var pageSize: Int = 10
    /**
     * Holds the last page loaded successfully. Because it starts at 1, a first call with refresh
     * false asks for page 2.
     */
    var pageNum: Int = 1

    /**
     * 教学视频列表
     */
    fun loadVideos(
        refresh: Boolean,
        subject: String,
    ) {
        // The requested page is kept apart, and pageNum only moves on once the load succeeds.
        val page = if (refresh) 1 else pageNum + 1
        request({
            val data = RxHttp.get(ApiUrls.adminStudentBaseUrl("video/teaching/list"))
                .add("videoSubject", subject)
                .addQuery("pageNum", page)
                .addQuery("pageSize", pageSize)
                .addQuery("state", "1")
                .toAwait(HttpListResponseParser<List<JxVideoBean>>(typeOf<List<JxVideoBean>>().javaType))
                .await()
            // A failed request never reaches this line, so the next non-refresh call asks for the
            // same page again.
            pageNum = page
            val pageListState = PageListState<JxVideoBean>()
            // This is ceiling division for the page count. With pageSize 10, a total of 25 gives
            // 25 / 10 + 1 = 3 and a total of 20 gives exactly 2. A total of 0 gives 0, so page 1
            // then counts as the last page.
            val allPageNum = if (data.total.toInt() % pageSize == 0) data.total.toInt() / pageSize else data.total.toInt() / pageSize + 1
            pageListState.lastPage = pageNum >= allPageNum
            // Null rows are treated the same as an empty page.
            if (data.rows == null) {
                pageListState.isEmpty = true
                pageListState.listData.clear()
            } else {
                pageListState.isEmpty = data.rows!!.isEmpty()
                pageListState.listData.clear()
                pageListState.listData.addAll(data.rows!!)
            }
            pageListState.refresh = refresh
            // This is true only when page 1 comes back empty, which tells "no data at all" apart
            // from an empty later page.
            pageListState.firstEmpty = pageNum == 1 && pageListState.isEmpty
            pageState.value = pageListState

        }, {
            // Errors here go to toastMessage, while the other loaders use errorMessage.
            toastMessage.value = it.errorMsg
        })
    }

    /**
     * 技巧视频分类树，存入 AppViewModel.videoData；每个分类连同下级分类的视频按分类 id 存入 mVideoInfoMap
     */
    fun loadVideoTree() {
        request({
            val data = RxHttp.get(ApiUrls.adminStudentBaseUrl("teachingVideo/type/tree"))
                .toAwait(HttpDataResponseParser<List<VideoTreeBean>>(typeOf<List<VideoTreeBean>>().javaType))
                .await()
            val videoInfoMap = mutableMapOf<String, List<VideoBean>>()
            data.forEach { collectVideos(it, videoInfoMap) }
            // The map is stored before videoData, so once videoData changes, the map for the same
            // tree is already in place.
            SDApplication.appViewModelInstance.mVideoInfoMap.value = videoInfoMap
            SDApplication.appViewModelInstance.videoData.value = data
        }, {
            errorMessage.value = it.errorMsg
        })
    }

    /**
     * Walks the tree depth-first and maps every node id to its own videos followed by those of all
     * its descendants, in tree order. It returns that list so the parent can append it. For
     * example, A [a1] → B [b1] → C [c1] gives C=[c1], B=[b1,c1] and A=[a1,b1,c1]. Null videos or
     * children are skipped, and a repeated id keeps the last list written.
     */
    private fun collectVideos(type: VideoTreeBean, videoInfoMap: MutableMap<String, List<VideoBean>>): List<VideoBean> {
        val videos = ArrayList<VideoBean>()
        type.videos?.let { videos.addAll(it) }
        type.children?.forEach { videos.addAll(collectVideos(it, videoInfoMap)) }
        videoInfoMap[type.id] = videos
        return videos
    }

    /**
     * 短视频第一页
     */
    fun loadShortVideos() {
        // Always requests page 1 and leaves pageNum alone. Null rows are posted as an empty list.
        request({
            val data = RxHttp.get(ApiUrls.adminStudentBaseUrl("teachingDsp/dsp/list"))
                .add("pageNum", 1)
                .add("pageSize", pageSize)
                .toAwait(HttpListResponseParser<List<ShortVideoBean>>(typeOf<List<ShortVideoBean>>().javaType))
                .await()
            shortVideos.value = data.rows ?: arrayListOf()
        }, {
            errorMessage.value = it.errorMsg
        })
    }

}
