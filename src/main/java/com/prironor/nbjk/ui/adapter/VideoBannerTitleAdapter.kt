/*
 * Shows banner titles as tabs. Only the row at selectedPosition shows its pressed button; all
 * other rows show the normal one.
 */
package com.prironor.nbjk.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.money.NiuBiJiaKao.R

class VideoBannerTitleAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_video_title_banner_layout) {

    /**
     * Starts at 0, so the first title is highlighted. Changing it has no effect until the affected
     * rows are rebound, because convert is the only place it is read.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        val normalItem = holder.getView<TextView>(R.id.normalItemBt)
        val pressItem = holder.getView<TextView>(R.id.pressItemBt)
        val bannerName = holder.getView<TextView>(R.id.bannerNameTv)
        // Both buttons are hidden first and then one is shown, so a recycled row never shows both.
        pressItem.visibility = View.INVISIBLE
        normalItem.visibility = View.INVISIBLE

        if (selectedPosition == holder.adapterPosition) {
            normalItem.visibility = View.INVISIBLE
            pressItem.visibility = View.VISIBLE

        } else {
            pressItem.visibility = View.INVISIBLE
            normalItem.visibility = View.VISIBLE
        }
        bannerName.text = item
    }
}
