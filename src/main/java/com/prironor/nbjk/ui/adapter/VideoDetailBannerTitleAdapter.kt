/*
 * Renders a row of title tabs where the row at selectedPosition shows the pressed background with
 * white text. Every other row shows the normal background with gray text.
 */
package com.prironor.nbjk.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.money.NiuBiJiaKao.R

class VideoDetailBannerTitleAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_video_detail_title_banner_layout) {
    /**
     * Starts at 0, so the first tab is highlighted. After changing it, the old and new rows must
     * be rebound for the highlight to move.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        val normalBt = holder.getView<TextView>(R.id.normalItemBt)
        val pressBt = holder.getView<TextView>(R.id.pressItemBt)
        val title = holder.getView<TextView>(R.id.bannerNameTv)
        title.text = item
        pressBt.visibility = View.INVISIBLE
        normalBt.visibility = View.INVISIBLE
        // The comparison uses the holder's current adapter position, not the item text, so
        // duplicate titles are still told apart.
        if (selectedPosition == holder.adapterPosition) {
            normalBt.visibility = View.INVISIBLE
            pressBt.visibility = View.VISIBLE
            title.setTextColor(context.resources.getColor(com.just.agentweb.R.color.white))

        } else {
            pressBt.visibility = View.INVISIBLE
            normalBt.visibility = View.VISIBLE
            title.setTextColor(context.resources.getColor(R.color.app_gray))
        }

    }

}
