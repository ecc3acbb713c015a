/* Stand-in for BaseRecyclerViewAdapterHelper 3 (not served here): BaseViewHolder, the members the app calls. */
package com.chad.library.adapter.base.viewholder

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The row's view with viewId. Throws when the row has none.
     */
    open fun <T : View> getView(@IdRes viewId: Int): T {
        return itemView.findViewById<T>(viewId)
            ?: throw IllegalStateException("No view found with id $viewId")
    }

    open fun setText(@IdRes viewId: Int, value: CharSequence?): BaseViewHolder {
        getView<TextView>(viewId).text = value
        return this
    }

    open fun setBackgroundResource(@IdRes viewId: Int, @DrawableRes backgroundRes: Int): BaseViewHolder {
        getView<View>(viewId).setBackgroundResource(backgroundRes)
        return this
    }
}
