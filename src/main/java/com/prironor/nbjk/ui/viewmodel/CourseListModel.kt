/*
 * Loads the first page of up to 50 courses for an id, province and city, and posts them to
 * courseList. The call runs inside BaseViewModel's request, and failures are handled only by its
 * empty error block.
 */
package com.prironor.nbjk.ui.viewmodel

import com.prironor.nbjk.model.bean.CourseBean
import com.prironor.nbjk.network.ApiUrls
import com.prironor.nbjk.network.HttpListResponseParser
import com.prironor.nbjk.ui.base.EventLiveData
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.RxHttp
import rxhttp.toAwait

class CourseListModel : BaseViewModel() {
    var courseList = EventLiveData<List<CourseBean>>()

    fun loadCourseList(id:Long,province:String,city:String) {
        request({
            // The same id is sent as both "id" and "examId"; state is fixed at 1 and videoSubject
            // is left empty.
            val area= RxHttp.get(ApiUrls.adminStudentBaseUrl("vip/video/list"))
                .add("id",id)
                .add("examId",id)
                .add("city",city)
                .add("province",province)
                .add("state",1)
                .add("videoSubject","")
                .add("pageNum",1)
                .add("pageSize",50)
                .toAwait(HttpListResponseParser<List<CourseBean>>(typeOf<List<CourseBean>>().javaType))
                .await()
            // Only the rows of the paged list response are published, so any total count is
            // dropped.
            courseList.value = area.rows
        },{

        },false)
    }
}
