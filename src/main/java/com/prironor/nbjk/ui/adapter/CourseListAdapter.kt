/*
 * Binds course entries to rows that show the video name, a cover loaded through GlideHelper with a
 * placeholder, and a badge. The badge reads vipStatus from the hosting CourseListActivity, so the
 * adapter's context must be that activity. A status of 1 hides the badge. Any other status shows a
 * trial, member or free badge chosen by the item's permission.
 */
package com.prironor.nbjk.ui.adapter

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.glide.GlideHelper
import com.prironor.nbjk.model.bean.CourseBean
import com.prironor.nbjk.ui.activity.CourseListActivity

/**
 * @description 课程列表
 */
class CourseListAdapter : BaseQuickAdapter<CourseBean, BaseViewHolder>(R.layout.item_course_list_layout) {
    override fun convert(holder: BaseViewHolder, item: CourseBean) {
        val titleTv = holder.getView<AppCompatTextView>(R.id.titleCourseTv)
        titleTv.text = getItem(holder.layoutPosition).videoName

        val ivPlace = holder.getView<ImageView>(R.id.coursePlaceIv)
        GlideHelper.loadImage(
            context,
            getItem(holder.layoutPosition).videoCover,
            R.drawable.bg_item_place,
            R.drawable.bg_item_place,
            ivPlace
        )
        val vipIconIv = holder.getView<AppCompatImageView>(R.id.vipIconIv)
        if ((context as CourseListActivity).vipStatus == 1) {
            vipIconIv.visibility = View.GONE
        } else {
            vipIconIv.visibility = View.VISIBLE
            // A permission other than "0", "1" or "2" leaves the badge visible with whatever
            // background the recycled view last had.
            if (item.permission == "1") { // 试听
                vipIconIv.setBackgroundResource(R.drawable.exam_place_try_icon)
            } else if (item.permission == "2") { // 会员
                vipIconIv.setBackgroundResource(R.drawable.exam_place_vip_icon)
            } else if (item.permission == "0") { // 免费
                vipIconIv.setBackgroundResource(R.drawable.exam_place_free_icon)
            }
        }
    }
}
