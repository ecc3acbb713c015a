/*
 * Fills the course description card from the ExamPlaceBean passed to the host activity; no request
 * is needed, so loadData is empty.
 */
package com.prironor.nbjk.ui.fragment

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.model.bean.ExamPlaceBean
import com.prironor.nbjk.ui.base.fragment.BaseFragment
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel

/**
 * 课程介绍：考场名称、所在地区、视频节数和价格。考场取自宿主页面 intent 的 "info"(CourseListActivity 的入参)
 */
class CourseDescFragment : BaseFragment<BaseViewModel>() {

    override val layoutId: Int
        get() = R.layout.frg_course_desc_layout

    override fun initArguments(bundle: Bundle?) {
        // If the extra is missing or of another type, both text views keep their layout text.
        val examPlace = requireActivity().intent.getSerializableExtra("info") as? ExamPlaceBean ?: return
        // The !! throws if either view id is missing from frg_course_desc_layout.
        rootView.findViewById<AppCompatTextView>(R.id.descTitleTv)!!.text = examPlace.name
        // price 以分为单位，1990 显示为 19.90
        rootView.findViewById<AppCompatTextView>(R.id.descContentTv)!!.text = StringBuilder()
            .append("所在地区：").append(examPlace.province).append(" ").append(examPlace.city).append("\n")
            .append("课程数量：共 ").append(examPlace.videoCount).append(" 节").append("\n")
            .append("课程价格：¥").append(String.format("%.2f", examPlace.price.toDouble() / 100))
            .toString()
    }

    override fun loadData() {
    }
}
