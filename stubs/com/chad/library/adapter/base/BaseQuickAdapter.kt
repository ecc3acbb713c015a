/* Stand-in for BaseRecyclerViewAdapterHelper 3 (not served here): BaseQuickAdapter over RecyclerView.Adapter, the members the app calls. */
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * One item layout per adapter: each row is inflated from layoutResId and bound in convert().
 */
abstract class BaseQuickAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    /**
     * The list the rows show. setNewInstance replaces the instance, the other setters change its
     * contents.
     */
    var data: MutableList<T> = data ?: arrayListOf()
        internal set

    private var mContext: Context? = null

    /**
     * The context of the RecyclerView this adapter is attached to.
     */
    val context: Context
        get() = checkNotNull(mContext) { "The adapter is not attached to a RecyclerView yet" }

    private var mOnItemClickListener: OnItemClickListener? = null
    private var mOnItemChildClickListener: OnItemChildClickListener? = null
    private val childClickViewIds = LinkedHashSet<Int>()

    protected abstract fun convert(holder: VH, item: T)

    /**
     * Called once for each new holder, before it is first bound.
     */
    protected open fun onItemViewHolderCreated(viewHolder: VH, viewType: Int) {}

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mContext = recyclerView.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        mContext = parent.context
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        // Every adapter of the app uses BaseViewHolder itself as its holder type.
        @Suppress("UNCHECKED_CAST")
        val holder = BaseViewHolder(view) as VH
        bindViewClickListener(holder)
        onItemViewHolderCreated(holder, viewType)
        return holder
    }

    /**
     * The listeners are read when the click happens, so one set after the rows exist still gets
     * the clicks.
     */
    private fun bindViewClickListener(holder: VH) {
        holder.itemView.setOnClickListener { v ->
            val position = holder.adapterPosition
            val listener = mOnItemClickListener
            if (position != RecyclerView.NO_POSITION && listener != null) {
                listener.onItemClick(this, v, position)
            }
        }
        for (id in childClickViewIds) {
            holder.itemView.findViewById<View>(id)?.setOnClickListener { v ->
                val position = holder.adapterPosition
                val listener = mOnItemChildClickListener
                if (position != RecyclerView.NO_POSITION && listener != null) {
                    listener.onItemChildClick(this, v, position)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        convert(holder, getItem(position))
    }

    override fun getItemCount(): Int = getDefItemCount()

    protected open fun getDefItemCount(): Int = data.size

    open fun getItem(position: Int): T = data[position]

    /**
     * The index of item in data, or -1.
     */
    open fun getItemPosition(item: T?): Int {
        return if (item != null && data.isNotEmpty()) data.indexOf(item) else -1
    }

    /**
     * Views with these ids report their clicks to the item-child click listener.
     */
    fun addChildClickViewIds(@IdRes vararg viewIds: Int) {
        for (viewId in viewIds) {
            childClickViewIds.add(viewId)
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mOnItemClickListener = listener
    }

    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        mOnItemChildClickListener = listener
    }

    /**
     * Uses list itself as the data and redraws all rows.
     */
    open fun setNewInstance(list: MutableList<T>?) {
        data = list ?: arrayListOf()
        notifyDataSetChanged()
    }

    /**
     * Copies list into the data and redraws all rows. Passing the data list itself keeps it as it is.
     */
    open fun setList(list: Collection<T>?) {
        if (list !== data) {
            val items = list?.toList()
            data.clear()
            if (items != null) {
                data.addAll(items)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Appends newData at the end.
     */
    open fun addData(newData: Collection<T>) {
        val items = newData.toList()
        data.addAll(items)
        notifyItemRangeInserted(data.size - items.size, items.size)
    }
}
