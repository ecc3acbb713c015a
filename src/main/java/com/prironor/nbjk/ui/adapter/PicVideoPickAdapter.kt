/*
 * Shows picked images or videos as thumbnails, loaded with Glide from each FileBean's fileUri.
 * Each thumbnail has a delete control that reports the item's fileId to an optional listener.
 */
package com.prironor.nbjk.ui.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.model.bean.FileBean

/**
 * 图片视频选择的适配器
 */
class PicVideoPickAdapter : BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.item_advice_pic_video_layout) {

    private var deleteListener: OnDeleteListener? = null

    override fun convert(holder: BaseViewHolder, item: FileBean) {
        val imgContent = holder.getView<AppCompatImageView>(R.id.imgContentIv)
        val imgDel = holder.getView<AppCompatTextView>(R.id.imgDelTv)
        Glide.with(context)
            .load(item.fileUri)
            .into(imgContent)

        // The lambda reads deleteListener at click time, so a listener set after binding still
        // receives clicks. With no listener set, the tap does nothing.
        imgDel.setOnClickListener{
            deleteListener?.onDelete(item.fileId)
        }
    }

    /**
     * 删除事件监听
     */
    interface OnDeleteListener {
        fun onDelete(fileId: String)
    }

    fun setDeleteListener(listener: OnDeleteListener?) {
        this.deleteListener = listener
    }
}
