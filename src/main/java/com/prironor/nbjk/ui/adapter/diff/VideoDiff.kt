/*
 * Tells RecyclerView's DiffUtil that two VideoTreeBean rows are the same entry when id and pid
 * match, and unchanged when typeName matches too.
 */
package com.prironor.nbjk.ui.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import com.prironor.nbjk.model.bean.VideoTreeBean

class VideoDiff : DiffUtil.ItemCallback<VideoTreeBean>() {

    override fun areItemsTheSame(oldItem: VideoTreeBean, newItem: VideoTreeBean): Boolean {

        return oldItem.id == newItem.id && oldItem.pid == newItem.pid

    }

    override fun areContentsTheSame(oldItem: VideoTreeBean, newItem: VideoTreeBean): Boolean {
        return oldItem.id == newItem.id && oldItem.typeName == newItem.typeName && oldItem.pid == newItem.pid

    }
}
