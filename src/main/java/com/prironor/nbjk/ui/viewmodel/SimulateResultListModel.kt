/*
 * Loads a paged list of simulated-exam results and a score summary for a list screen.
 * loadResultList uses pageNum as its page cursor: a refresh resets it to 1, and a load-more raises
 * it before the request and lowers it again in the second block. Each reply is turned into a new
 * PageListState, which is published through pageState.
 */
package com.prironor.nbjk.ui.viewmodel

import com.prironor.nbjk.common.SingleLiveData
import com.prironor.nbjk.model.bean.ScoreInfoBean
import com.prironor.nbjk.model.bean.SimulateResultBean
import com.prironor.nbjk.network.ApiUrls
import com.prironor.nbjk.network.HttpDataResponseParser
import com.prironor.nbjk.network.HttpListResponseParser
import com.prironor.nbjk.network.entity.PageListState
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import rxhttp.RxHttp
import rxhttp.toAwait

class SimulateResultListModel : BaseViewModel() {

    val pageState = SingleLiveData<PageListState<SimulateResultBean>>()
    val scoreInfo = SingleLiveData<ScoreInfoBean>()

    /**
     * Only this class changes pageNum, so callers can read it to learn which page the last list
     * request asked for.
     */
    var pageNum = 1
        private set

    /**
     * Passing false as the last argument keeps this request distinct from loadResultList's
     * call.
     */
    fun loadAvgAndForecastScore() {
        requestWithNoMsg({
            val result =
                RxHttp.get(ApiUrls.prodStudentUrl("score/info/getScoreInfoAll"))
                    .toAwait(
                        HttpDataResponseParser<ScoreInfoBean>(
                            ScoreInfoBean::class.java
                        )
                    ).await()
            scoreInfo.value = result
        }, false)
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun loadResultList(refresh: Boolean, carType: String){
        if (refresh){
            pageNum = 1
        }else{
            pageNum ++
        }

        // If request runs the second block, it undoes a load-more's increment, so the next call
        // asks for the same page again; a refresh needs no undo because it already sits at 1.
        request({
            // The page size is fixed at 20, the same divisor used when lastPage is computed below.
            val result =
                RxHttp.get(ApiUrls.prodStudentUrl("score/info/list"))
                    .addQuery("pageNum", pageNum)
                    .addQuery("pageSize", "20")
                    .addQuery("type",carType)
                    .toAwait(HttpListResponseParser<List<SimulateResultBean>>(typeOf<List<SimulateResultBean>>().javaType))
                    .await()
            val state = PageListState<SimulateResultBean>()
            // Rounds up, so a total of 45 gives (45+19)/20 = 3 pages.
            val lastPage = (result.total.toInt()+19)/20
            state.total = result.total
            // If total is 0, lastPage is 0, so page 1 already counts as the last page.
            state.setLastPage(pageNum>=lastPage)

            // Null rows are handled as an empty page.
            if (result.rows == null) {
                state.setEmpty(true)
                state.listData.clear()
            } else {
                state.setEmpty(result.rows!!.isEmpty())
                state.listData.clear()
                state.listData.addAll(result.rows!!)
            }
            state.setRefresh(refresh)
            // firstEmpty is true only when page 1 itself comes back empty; an empty later page
            // sets only isEmpty.
            state.setFirstEmpty(pageNum==1 && state.isEmpty)

            pageState.value = state
        },{ if (!refresh) pageNum-- }, false)
    }
    
}
