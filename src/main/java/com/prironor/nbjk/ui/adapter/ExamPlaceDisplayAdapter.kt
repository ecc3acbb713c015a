/*
 * Shows paged exam topics, each with a cover image, name, video count and a VIP label, and
 * forwards row clicks to an ItemClickListener. Items come from PagingDataAdapter, so getItem may
 * return null for placeholders and triggers loading around that position. DIFF_CALLBACK matches
 * entries by id and compares their contents by equality when new pages arrive. Holders look up
 * their views once at creation, and onBindViewHolder fills them per position.
 */
package com.prironor.nbjk.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.glide.GlideHelper
import com.prironor.nbjk.model.bean.ExamPlaceBean

/**
 * @description
 * 考试专题-->【背景】图片、专题名称以及视频节数
 */
class ExamPlaceDisplayAdapter(
    context: Context
) : PagingDataAdapter<ExamPlaceBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Optional; while it is null, row clicks do nothing.
     */
    var itemClickListener: ItemClickListener<ExamPlaceBean>? = null
    var mContext: Context = context
    fun setOnItemClickListener(listener: ItemClickListener<ExamPlaceBean>) {
        this.itemClickListener = listener
    }

    private fun onItemClicked(position:Int,data: View){
        // Passes the possibly null paged item, so the listener must accept a null data argument.
        itemClickListener?.onItemClick(getItem(position),position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ExamPlaceAdapterHolder){
            holder.titleTv.text = getItem(position)?.name
            holder.videoCountTv.text = "共 ${getItem(position)?.videoCount} 节"
            GlideHelper.loadImage(mContext,getItem(position)?.image,R.drawable.bg_item_place,
                R.drawable.bg_item_place,holder.examPlaceIv)
            val isVip = getItem(position)?.isVip
            if(isVip!!.toInt() == 1){
                holder.isVipTv.visibility = View.VISIBLE
            }else{
                holder.isVipTv.visibility = View.GONE
            }
            // The listener reads the holder's current position at click time.
            holder.rootCl.setOnClickListener {
                // NO_POSITION occurs while the holder is being removed or awaiting layout, and
                // such clicks are dropped.
                val currentPosition = holder.bindingAdapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onItemClicked(currentPosition,it)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.item_exam_place_layout, parent, false)
        return ExamPlaceAdapterHolder(mContext,inflate)
    }

    class ExamPlaceAdapterHolder(
        context: Context,
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * The non-null assertions make a layout that lacks any of these ids fail when the holder
         * is created rather than during bind.
         */
        val rootCl: ConstraintLayout = itemView.findViewById(R.id.rootCl)!!
        val titleTv: TextView = itemView.findViewById(R.id.titleExamTv)!!
        val videoCountTv: TextView = itemView.findViewById(R.id.videoCount)!!
        val examPlaceIv: AppCompatImageView = itemView.findViewById(R.id.examPlaceIv)!!
        val isVipTv: AppCompatTextView = itemView.findViewById(R.id.isVipTv)!!
    }

    interface ItemClickListener<T> {
        fun onItemClick(data: T?, position: Int)
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ExamPlaceBean>() {
            override fun areItemsTheSame(oldItem: ExamPlaceBean, newItem: ExamPlaceBean): Boolean {
                // Identity is id alone, so an entry that keeps its id but changes other fields is
                // updated in place rather than removed and reinserted.
                return oldItem.id == newItem.id
            }
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: ExamPlaceBean, newItem: ExamPlaceBean): Boolean {
                return oldItem == newItem
            }
        }

    }
}
