/*
 * Picks a background image for each row from the item's dictLabel, with one drawable per
 * recognised label.
 */
package com.prironor.nbjk.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.model.bean.VersionBean

class ShenqiAdapter: BaseQuickAdapter<VersionBean, BaseViewHolder>(R.layout.item_shenqi_layout){
    override fun convert(holder: BaseViewHolder, item: VersionBean) {
        // Matching uses exact string equality. A label outside these five sets no background, so
        // adBgIv keeps whatever background it already has.
        when(item.dictLabel) {
            "sun_protection_hat_videoId" -> holder.setBackgroundResource(R.id.adBgIv, R.drawable.bg_shenqi_hat_icon)
            "booster_cushion_videoId" -> holder.setBackgroundResource(R.id.adBgIv, R.drawable.bg_shenqi_cushion_icon)
            "color_impaired_glasses_videoId" -> holder.setBackgroundResource(R.id.adBgIv, R.drawable.bg_shenqi_grass_icon)
            "tip_book_videoId" -> holder.setBackgroundResource(R.id.adBgIv, R.drawable.bg_shenqi_jiqiao_icon)
            "ice_silk_cuff_videoId" -> holder.setBackgroundResource(R.id.adBgIv, R.drawable.bg_shenqi_cuff_icon)
        }
    }
}
