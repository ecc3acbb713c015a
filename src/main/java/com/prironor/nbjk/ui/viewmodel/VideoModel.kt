@file:OptIn(ExperimentalStdlibApi::class)

package com.prironor.nbjk.ui.viewmodel

import com.prironor.nbjk.common.SingleLiveData
import com.prironor.nbjk.databinding.BooleanObservableField
import com.prironor.nbjk.model.bean.JxVideoBean
import com.prironor.nbjk.model.bean.ShortVideoBean
import com.prironor.nbjk.network.ApiUrls
import com.prironor.nbjk.network.HttpListResponseParser
import com.prironor.nbjk.network.entity.PageListState
import com.prironor.nbjk.ui.base.EventLiveData
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel
import rxhttp.RxHttp
import rxhttp.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

open class VideoModel: BaseViewModel() {

    var pageState: EventLiveData<PageListState<JxVideoBean>> = EventLiveData()

    var toastMessage: SingleLiveData<String> = SingleLiveData()

    var shortVideos: SingleLiveData<List<ShortVideoBean>> = SingleLiveData()

    var errorMessage: SingleLiveData<String> = SingleLiveData()

    var emptyVisible: BooleanObservableField = BooleanObservableField()

    var loadingVisible: BooleanObservableField = BooleanObservableField()

    /**
     * 分页
     */
    var pageSize: Int = 10
    var pageNum: Int = 1

    /**
     * 教学视频列表
     */
    fun loadVideos(
        refresh: Boolean,
        subject: String,
    ) {
        // pageNum is set before the request is sent, so it has already moved on whether or not the
        // load succeeds.
        if (refresh) {
            pageNum = 1
        } else {
            pageNum++
        }
        request({
            val data = RxHttp.get(ApiUrls.adminStudentBaseUrl("video/teaching/list"))
                .add("videoSubject", subject)
                .addQuery("pageNum", pageNum)
                .addQuery("pageSize", pageSize)
                .addQuery("state", "1")
                .toAwait(HttpListResponseParser<List<JxVideoBean>>(typeOf<List<JxVideoBean>>().javaType))
                .await()
            // A fresh state per response; listData holds only this page's rows.
            val pageListState = PageListState<JxVideoBean>()
            // Ceiling division: total 25 with pageSize 10 gives 3 pages, total 20 gives 2, total 0
            // gives 0, so page 1 then counts as last.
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
            // True only when the first page is empty, so "no data at all" differs from running
            // past the end.
            pageListState.firstEmpty = pageNum == 1 && pageListState.isEmpty
            pageState.value = pageListState

        }, {
            toastMessage.value = it.errorMsg
        })
    }

}
