/*
 * Loads short videos page by page from one list endpoint for the Paging library. Page numbers are
 * derived from the row-offset key in the same way as for exam places. The first page is trimmed so
 * that it begins at the video id held in the application view model. Every page then gets a marker
 * entry at each third position before it is returned with offset keys.
 */
package com.prironor.nbjk.datasource

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.prironor.nbjk.application.SDApplication
import com.prironor.nbjk.model.bean.ShortVideoBean
import com.prironor.nbjk.network.ApiUrls
import com.prironor.nbjk.network.HttpListResponseParser
import com.prironor.nbjk.network.entity.HttpResponseList
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.RxHttp
import rxhttp.toAwait

class ShortVideoDataSource : PagingSource<Int, ShortVideoBean>() {


        @OptIn(ExperimentalStdlibApi::class)
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ShortVideoBean> {
            return try {
                // The key is the number of rows already requested; page numbers start at 1 and
                // getRefreshKey returns null, so every refresh starts here at page 1.
                val size= params.loadSize
                val page= (params.key ?: 0) / size + 1

                val response: HttpResponseList<List<ShortVideoBean>> =
                    RxHttp.get(ApiUrls.adminStudentBaseUrl("teachingDsp/dsp/list"))
                        .add("pageNum", page)
                        .add("pageSize", size)
                        .toAwait(HttpListResponseParser<List<ShortVideoBean>>(typeOf<List<ShortVideoBean>>().javaType))
                        .await()

                val total = response.total.toInt()
                val totalPage=total/size+1
                if (page>totalPage){
                    //当前页码已经大于总页数 返回空数据
                    return LoadResult.Page(
                        data = arrayListOf(),
                        prevKey = if (page>1) (page-2)*size else null,
                        nextKey = null
                    )
                }
                val list = response.rows!!
                if(list.isEmpty()) {
                    return LoadResult.Page(
                        data = list,
                        prevKey = if (page>1) (page-2)*size else null,
                        nextKey = null
                    )
                }
                val newList=arrayListOf<ShortVideoBean>()
                // -1 means there is no starting video. If the id is not on page 1, that page keeps
                // no videos, yet nextKey still leads on to page 2.
                val videoId = SDApplication.appViewModelInstance.videoId.value

                //视频页码从1开始
                if (page==1){
                    if (videoId==-1) {
                        newList.addAll(list)
                    } else {
                        // 从当前视频开始，保留它及其后的视频
                        var videoBottom=false
                        list.forEach {
                            if (videoId==it.id){
                                newList.add(it)
                                videoBottom=true
                                // This acts as a continue, so the matched video is added once and
                                // the videos before it stay skipped.
                                return@forEach
                            }
                            if (videoBottom){
                                newList.add(it)
                            }
                        }
                    }
                }else{
                    newList.addAll(list)
                }

                val itialList= newList.toMutableList()

                // 每第三个位置插入一个 videoPosition 为 false 的条目
                var j=0
                // Trace with 4 videos: a marker goes in at index 2, giving 5 items, and at j=5 the
                // check 5-5>=0 ends the loop. With 2 videos no marker is added, and 3 videos
                // become video, video, marker, video.
                while (itialList.size!=0) {
                    val next=j+1
                    if(next%3==0){
                        if (j-itialList.size>=0) break
                        val bean = ShortVideoBean()
                        bean.isVideoPosition = false
                        itialList.add(j,bean)
                    }
                    j=next
                }

                // nextKey is never null here, so loading ends only through the empty or
                // past-last-page branches. Keys count server rows from page rather than from the
                // list size, so the inserted markers do not shift the offsets.
                LoadResult.Page(
                    data = itialList,
                    prevKey = if (page>1) (page-2)*size else null,
                    nextKey = page * size
                )
            } catch (e: Exception) {
                // Any request, parsing or null-rows failure becomes an error state for the pager.
                LoadResult.Error(e)
            }
        }

        @ExperimentalPagingApi
        override fun getRefreshKey(state: PagingState<Int, ShortVideoBean>): Int? {
              //确保数据每次都从第一页开始
            return null
        }


}
