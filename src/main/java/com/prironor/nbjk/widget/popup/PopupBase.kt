package com.prironor.nbjk.widget.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * 弹窗基类：a focusable PopupWindow dropped below an anchor view. A tap outside or back closes it,
 * and the dismiss callback runs whichever way it closes.
 */
abstract class PopupBase(protected val context: Context) {

    protected val popupWindow = PopupWindow(context)

    protected var onOpen: ((PopupBase) -> Unit)? = null
    protected var onDismiss: ((PopupBase) -> Unit)? = null

    init {
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.setOnDismissListener { onDismiss?.invoke(this) }
    }

    protected abstract fun createContentView(): View

    /**
     * Horizontal offset from the anchor's left edge for a popup of popupWidth.
     */
    protected abstract fun offsetX(anchor: View, popupWidth: Int): Int

    protected abstract fun popupWidth(anchor: View): Int

    open fun show(anchor: View) {
        val width = popupWidth(anchor)
        popupWindow.width = width
        popupWindow.contentView = createContentView()
        popupWindow.showAsDropDown(anchor, offsetX(anchor, width), 0)
        onOpen?.invoke(this)
    }

    fun dismiss() {
        popupWindow.dismiss()
    }
}
