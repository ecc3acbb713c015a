/*
 * Keeps pager items as "item#<id>" strings and parses ids back from them. nextId never resets, so
 * each rebuild gives every slot a new id.
 */
package com.prironor.nbjk.ui.viewmodel

import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel

open class ViewPagerModel : BaseViewModel() {

    private var items = mutableListOf<String>()
    private var nextId = 1L

    fun getItemCount() = items.size
    fun parseId(item: String) = item.split("#")[1].toLong()
    fun formatItem(id: Long) = "item#$id"
    /**
     * For example, after ids 1–3, passing two positions yields item#4 and item#5.
     */
    fun updateItems(positions: List<Int>) {
        clearItems()
        items = positions.map {
            formatItem(nextId++)
        }.toMutableList()
    }

    fun clearItems() {
        items.clear()
    }

    fun getIdAt(position: Int) = parseId(items[position])
    fun containsId(id: Long): Boolean {
        return items.find { parseId(it) == id } != null
    }

}
