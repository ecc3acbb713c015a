/*
 * Base for BaseQuickAdapter subclasses whose item count comes from an AsyncPagingDataDiffer rather
 * than the adapter's own data list. Binding reads each position from the differ before the normal
 * bind, and stable ids are rejected. A nested observer can switch the state restoration policy
 * from PREVENT to ALLOW on the first insertion, unless a policy was set explicitly.
 */
package com.prironor.nbjk.ui.adapter

import android.view.ViewGroup
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 分页适配器的基类
 */
abstract class PagingDataBaseAdapter<T : Any, VH : BaseViewHolder> protected constructor() :
    BaseQuickAdapter<T, VH>(0) {

    private lateinit var differ: AsyncPagingDataDiffer<T>
    /**
     * Records that setStateRestorationPolicy was called, so the observer never overrides an
     * explicit choice.
     */
    private var restorationPolicySet: Boolean = false

    /**
     * The result of getItem is dropped. The call is made because the differ treats it as an access
     * at that position, which drives loading of further pages.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        differ.getItem(position)
        super.onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        return differ.itemCount
    }

    final override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    /**
     * 不支持StableId
     */
    final override fun setHasStableIds(hasStableIds: Boolean) {
        // Any call throws, so subclasses cannot turn stable ids on.
        throw UnsupportedOperationException("Stable ids are unsupported on PagingDataBaseAdapter.")
    }

    /**
     * 设置分页适配器的数据恢复策略
     */
    override fun setStateRestorationPolicy(strategy: RecyclerView.Adapter.StateRestorationPolicy) {
        restorationPolicySet = true
        super.setStateRestorationPolicy(strategy)
    }

    class RestorationResetObserver : RecyclerView.AdapterDataObserver() {
        lateinit var adapter: PagingDataBaseAdapter<Any, BaseViewHolder>

        /**
         * 重置
         */
        fun resetRestorationPolicy() {
            if (adapter.stateRestorationPolicy == RecyclerView.Adapter.StateRestorationPolicy.PREVENT
                && !PagingDataBaseAdapter.isRestorationPolicySet(adapter)) {
                adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.ALLOW
            }
        }

        /**
         * Runs once: after the first inserted range it adjusts the policy and unregisters itself.
         * The adapter must be assigned before the observer is registered.
         */
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            resetRestorationPolicy()
            adapter.unregisterAdapterDataObserver(this)
            super.onItemRangeInserted(positionStart, itemCount)
        }
    }

    companion object {
        @JvmStatic
        fun isRestorationPolicySet(adapter: PagingDataBaseAdapter<*,*>): Boolean {
            return adapter.restorationPolicySet
        }
    }
}
