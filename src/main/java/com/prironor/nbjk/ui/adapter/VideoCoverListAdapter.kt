/*
 * Binds video entries into list rows showing the cover image, the title and an HH:MM:SS duration.
 * It works like the cover-card adapter but shows no status icons and takes no initial data in its
 * constructor.
 */
package com.prironor.nbjk.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.glide.GlideHelper
import com.prironor.nbjk.model.bean.VideoBean
import kotlin.math.roundToInt

class VideoCoverListAdapter :
    BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.item_cover_video_list_layout) {
    override fun convert(holder: BaseViewHolder, item: VideoBean) {
        GlideHelper.loadImage(
            context, item.coverFileUrl, R.drawable.video_cover,
            R.drawable.video_cover, holder.getView<ImageView>(R.id.videoCoverIv)
        )
        holder.getView<TextView>(R.id.videoNameTv).text = item.title
        if (!TextUtils.isEmpty(item.videoDuration)) {
            try {
                // Rounding to whole seconds happens before the split, so "59.5" becomes 60 and
                // shows "00:01:00". Non-numeric text throws inside the try, and the row's time is
                // then left unset.
                val time = item.videoDuration.toDouble().roundToInt()
                val h = time / 3600
                val i = time % 3600 / 60
                val s = time % 3600 % 60
                val hStr = if (h <= 9) "0$h" else "$h"
                val iStr = if (i <= 9) "0$i" else "$i"
                val sStr = if (s <= 9) "0$s" else "$s"
                holder.getView<TextView>(R.id.videoTimeTv).text = "$hStr:$iStr:$sStr"
            } catch (e: Exception) {
            }
        }
    }

}
