/*
 * Loads exam place rows for the Paging library from one of two list endpoints. Each load rereads
 * the filter selections and the list mode from the given TrulyExamModel, turns the row-offset key
 * into a page number for the request, and wraps the parsed total and rows in a Page with offset
 * keys for its neighbours, or in an Error on any exception.
 */
package com.prironor.nbjk.datasource

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.prironor.nbjk.model.bean.ExamPlaceBean
import com.prironor.nbjk.network.ApiUrls
import com.prironor.nbjk.network.HttpListResponseParser
import com.prironor.nbjk.network.entity.HttpResponseList
import com.prironor.nbjk.ui.viewmodel.TrulyExamModel
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.RxHttp
import rxhttp.toAwait

class ExamsDataSource(private val viewModel: TrulyExamModel) : PagingSource<Int, ExamPlaceBean>() {

        /**
         * These fields only hold the selections copied at the start of the latest load, for use in
         * that load's request.
         */
        private var city:String?=""
        private var province:String?=""
        private var examName:String?=""
        private var county:String?=""
        var myListOnly:Boolean=false

        @OptIn(ExperimentalStdlibApi::class)
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ExamPlaceBean> {
            return try {
                // Keys are row offsets and page numbers start at 1; a null key means the first load or a refresh.
                // The first load uses PagingConfig's initial load size, which defaults to three
                // pages (30 rows here), so sizes can differ between requests.
                val size= params.loadSize
                // Example: the first load has key null and size 30, so it asks for page 1 and
                // returns nextKey 30; the next load, of size 10, then asks for page 30/10+1 = 4,
                // which covers rows 30 to 39.
                val page= (params.key ?: 0) / size + 1
                city=viewModel.selectedProvince.get()
                province=viewModel.selectedCity.get()
                examName=viewModel.selectedCounty.get()
                county=viewModel.selectedPlace.get()
                myListOnly=viewModel.emptyVisible.get()
                val listUrl=if(myListOnly)
                    "exam/info/myList"
                else
                    "exam/info/list"

                // 我的列表只按页码查询，全部列表还带上地区和名称条件
                val response: HttpResponseList<List<ExamPlaceBean>> = if (myListOnly) {
                    RxHttp.get(ApiUrls.adminStudentUrl(listUrl))
                        .add("pageNum", page)
                        .add("pageSize", size)
                        .toAwait(HttpListResponseParser<List<ExamPlaceBean>>(typeOf<List<ExamPlaceBean>>().javaType))
                        .await()
                } else {
                    RxHttp.get(ApiUrls.adminStudentUrl(listUrl))
                        .add("city", city)
                        .add("province", province)
                        .add("county", county)
                        .add("name", examName)
                        .add("pageNum", page)
                        .add("pageSize", size)
                        .toAwait(HttpListResponseParser<List<ExamPlaceBean>>(typeOf<List<ExamPlaceBean>>().javaType))
                        .await()
                }

                val total=response.total.toInt()
                // This is one more than the number of whole pages: total 25 with size 10 gives 3,
                // and total 30 gives 4. An exact multiple therefore fetches one more page, and the
                // empty-list check below ends it.
                val totalPage=total/size+1
                if (page>totalPage){
                    //当前页码已经大于总页数 返回空数据
                    return LoadResult.Page(
                        data = arrayListOf(),
                        prevKey = if (page>1) (page-2)*size else null,
                        nextKey = null
                    )
                }
                // A null rows field throws here, and the catch below turns it into a load error.
                val list = response.rows!!
                if(list.isEmpty()) {
                    return LoadResult.Page(
                        data = list,
                        prevKey = if (page>1) (page-2)*size else null,
                        nextKey = null
                    )
                }
                val newList=arrayListOf<ExamPlaceBean>()
                newList.addAll(list)
                val resultList = newList.toMutableList()
                // nextKey is null only when this single page already holds every row, as when a
                // first load of 30 gets total 25. prevKey for page 4 with size 10 is 20, which
                // maps back to page 3.
                LoadResult.Page(
                    data = resultList,
                    prevKey = if (page>1) (page-2)*size else null,
                    nextKey = if(newList.size>=total) null else page * size
                )
            } catch (e: Exception) {
                // Request, parsing and null-rows failures all end here, so the pager shows an
                // error state.
                LoadResult.Error(e)
            }
        }

        @ExperimentalPagingApi
        override fun getRefreshKey(state: PagingState<Int, ExamPlaceBean>): Int? {
            //刷新时从第一页开始
            return null
        }
}
