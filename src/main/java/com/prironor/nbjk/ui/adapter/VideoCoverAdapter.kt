/*
 * Binds video entries into cover cards. Each card gets its cover image, loaded through GlideHelper
 * with video_cover as the placeholder and error drawable, plus its title, a status icon and a
 * formatted duration. The icon choice comes from two adapter-wide fields rather than from the
 * item, so every row shows the same icon state. These fields are plain vars, so new values only
 * affect rows bound after the change.
 */
package com.prironor.nbjk.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.glide.GlideHelper
import com.prironor.nbjk.model.bean.VideoBean
import kotlin.math.roundToInt

class VideoCoverAdapter(list: List<VideoBean>) :
    BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.item_video_cover_layout) {
    /**
     * Any value other than 1 or 4 falls into the else branch and hides both icons.
     */
    var displayType = 1//为1或4时显示播放图标
    var playStatus: String = "0"//为"1"时显示播放图标，否则显示试看图标

    init {
        // Rows passed to the constructor are appended as the initial data.
        addData(list)
    }

    override fun convert(holder: BaseViewHolder, item: VideoBean) {
        GlideHelper.loadImage(
            context, item.coverFileUrl, R.drawable.video_cover,
            R.drawable.video_cover, holder.getView<ImageView>(R.id.videoCoverIv)
        )
        holder.getView<TextView>(R.id.videoNameTv).text = item.title
        when (displayType) {
            1,4->{
                // Only the exact string "1" counts as playable; "0", an empty string or any other
                // text shows the trial icon instead.
                if (playStatus == "1") {
                    holder.getView<AppCompatImageView>(R.id.videoIconIv).visibility = View.VISIBLE
                    holder.getView<AppCompatImageView>(R.id.tryLookVideoIconIv).visibility =
                        View.GONE
                } else {
                    holder.getView<AppCompatImageView>(R.id.videoIconIv).visibility = View.GONE
                    holder.getView<AppCompatImageView>(R.id.tryLookVideoIconIv).visibility =
                        View.VISIBLE
                }
            }
            else -> {
                holder.getView<AppCompatImageView>(R.id.videoIconIv).visibility = View.GONE
                holder.getView<AppCompatImageView>(R.id.tryLookVideoIconIv).visibility = View.GONE
            }
        }

        // The duration is taken as seconds, possibly fractional, and rounded to the nearest whole
        // second before being split into zero-padded hours, minutes and seconds. For example,
        // "3725.6" becomes 3726, which gives 1 h, 2 min and 6 s and shows "01:02:06". Hours above
        // 99 print all their digits. A null or empty string skips this block, and text that isn't
        // a number throws and is swallowed, leaving the time view unset.
        if (!TextUtils.isEmpty(item.videoDuration)) {
            try {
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
