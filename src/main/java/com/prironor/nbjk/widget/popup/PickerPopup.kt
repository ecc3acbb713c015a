package com.prironor.nbjk.widget.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView

/**
 * 列表选择弹窗：shows the items' toString() in a list a third as wide as the anchor, placed at
 * its start, centre or end by gravity. Picking an item reports it and closes the popup.
 */
class PickerPopup<T>(context: Context, private val gravity: Int) : PopupBase(context) {

    private val data = mutableListOf<T>()
    private var onItemPick: ((PopupBase, Int, T) -> Unit)? = null

    /**
     * A null list shows an empty picker.
     */
    fun setData(list: List<T>?): PickerPopup<T> {
        data.clear()
        if (list != null) data.addAll(list)
        return this
    }

    fun setOnOpen(listener: (PopupBase) -> Unit): PickerPopup<T> {
        onOpen = listener
        return this
    }

    fun setOnDismiss(listener: (PopupBase) -> Unit): PickerPopup<T> {
        onDismiss = listener
        return this
    }

    fun setOnItemPick(listener: (PopupBase, Int, T) -> Unit): PickerPopup<T> {
        onItemPick = listener
        return this
    }

    override fun createContentView(): View {
        val listView = ListView(context)
        listView.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, data)
        listView.setOnItemClickListener { _, _, position, _ ->
            val item = data[position]
            dismiss()
            onItemPick?.invoke(this, position, item)
        }
        return listView
    }

    override fun popupWidth(anchor: View): Int = anchor.width / 3

    override fun offsetX(anchor: View, popupWidth: Int): Int {
        return when (Gravity.getAbsoluteGravity(gravity, anchor.layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.LEFT -> 0
            Gravity.RIGHT -> anchor.width - popupWidth
            else -> (anchor.width - popupWidth) / 2
        }
    }
}
