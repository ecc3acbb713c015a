/*
 * Fetches the province, city and county lists used to pick an exam location, and exposes a paged
 * flow of exam places. Each loader sends a GET, parses the response as a typed list and posts the
 * result to its own EventLiveData. City and county requests put their argument into the URL path,
 * so they take an id or code from the level above. The observable fields hold loading, empty and
 * selection state for data binding.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.prironor.nbjk.ui.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.prironor.nbjk.databinding.BooleanObservableField
import com.prironor.nbjk.databinding.StringObservableField
import com.prironor.nbjk.datasource.Repository
import com.prironor.nbjk.model.bean.CityBean
import com.prironor.nbjk.model.bean.CountyBean
import com.prironor.nbjk.model.bean.ExamPlaceBean
import com.prironor.nbjk.model.bean.ProvinceBean
import com.prironor.nbjk.network.ApiUrls
import com.prironor.nbjk.network.HttpDataResponseParser
import com.prironor.nbjk.ui.base.EventLiveData
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.Flow
import rxhttp.RxHttp
import rxhttp.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class TrulyExamModel : BaseViewModel() {

    var provinceLiveData = EventLiveData<List<ProvinceBean>>()
    var cityLiveData = EventLiveData<List<CityBean>>()
    var countyLiveData = EventLiveData<List<CountyBean>>()

    var loading = BooleanObservableField()
    var emptyVisible = BooleanObservableField()

    var selectedProvince = StringObservableField()
    var selectedCity = StringObservableField()
    var selectedCounty = StringObservableField()
    var selectedPlace = StringObservableField()

    /**
     * 省份列表
     */
    fun loadProvinces() {
        request({
            // typeOf(...).javaType passes the full List<ProvinceBean> type, element type included,
            // to the parser. A class literal would lose it through erasure, and javaType is why
            // the file opts in to ExperimentalStdlibApi.
            val searchResult = RxHttp
                .get(ApiUrls.adminStudentUrl("exam/info/getProvice"))
                .toAwait(HttpDataResponseParser<List<ProvinceBean>>(typeOf<List<ProvinceBean>>().javaType))
                .await()
            provinceLiveData.value = searchResult
        }, {

        }, true, true, "正在获取数据…")
    }

    /**
     * 城市列表
     */
    fun loadCities(provinceId: String) {
        request({
            val searchResult = RxHttp
                .get(ApiUrls.adminStudentUrl("exam/info/city/$provinceId"))
                .toAwait(HttpDataResponseParser<List<CityBean>>(typeOf<List<CityBean>>().javaType))
                .await()
            cityLiveData.value = searchResult
        }, {

        }, true, true, "请稍后……")
    }

    /**
     * 区县列表
     */
    fun loadCounties(code: String) {
        // Unlike the other two loaders, this one passes false, false and no message, and its error
        // block is empty. A failed await skips the assignment, so countyLiveData keeps its
        // previous list.
        request({
            val searchResult = RxHttp
                .get(ApiUrls.adminStudentUrl("exam/info/county/$code"))
                .toAwait(HttpDataResponseParser<List<CountyBean>>(typeOf<List<CountyBean>>().javaType))
                .await()
            countyLiveData.value = searchResult
        }, {}, false, false)
    }

    /**
     * Each read of this getter asks Repository for a new flow and caches it in viewModelScope
     * again, so a collector should read it once and keep the result.
     */
    val examPlaces: Flow<PagingData<ExamPlaceBean>> get() = Repository.getExamPlaceRepository(this).cachedIn(viewModelScope)

}
