/*
 * Builds a bottom-sheet menu dialog that lists strings in a vertical RecyclerView under a cancel
 * button. The Builder inflates the layout, wires the cancel view to onClick and list taps to
 * onItemClick, and forwards both to an optional GenericDialogListener. Calling setItems fills the
 * adapter and registers a one-shot layout listener. After the list is laid out, run() caps its
 * height at three quarters of the screen. Centered gravity swaps the slide animation for a scale
 * animation and clears the cancel text.
 */
package com.prironor.nbjk.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.ext.setupRecyclerView

class MenuDialog {

    class Builder(context: Context?) : BaseDialog.Builder<Builder>(context),
        View.OnLayoutChangeListener,
        Runnable,
        OnItemClickListener {
        val recyclerView: RecyclerView
        val cancelView: TextView
        /**
         * Optional receiver for item picks and cancel; when it is null, clicks still dismiss but
         * nothing is reported.
         */
        private var itemListener: GenericDialogListener<*>? = null
        /**
         * Starts true and nothing here reassigns it, so every item or cancel click dismisses
         * before any callback runs.
         */
        private var dismissOnClick = true
        private val adapter: MenuDialog.MenuAdapter

        init {

            setContentView(R.layout.menu_dialog)
            setAnimStyle(R.style.BottomAnimStyle)
            recyclerView = findViewById<RecyclerView>(R.id.rv_menu_list)
            cancelView = findViewById<TextView>(R.id.tv_menu_cancel)

            // Routes cancel taps to onClick below, which is the only path that reports onCancel.
            setOnClickListener(cancelView)

            adapter = MenuDialog.MenuAdapter()
            // Item taps arrive in onItemClick with the adapter position.
            adapter.setOnItemClickListener(this)
            recyclerView.setupRecyclerView(
                LinearLayoutManager(context, RecyclerView.VERTICAL, false),
                adapter,
                true
            )
        }

        fun getScreenHeight(): Int {
            return resources.displayMetrics.heightPixels
        }

        fun setCancelText(id: CharSequence?): Builder {
            cancelView.setText(id)
            return this
        }

        override fun setGravity(gravity: Int): Builder {
            // Centered menus clear the cancel text and scale in
            if (gravity == Gravity.CENTER_VERTICAL || gravity == Gravity.CENTER) {
                setCancelText(null)
                setAnimStyle(R.style.ScaleAnimStyle)
            }
            // The base builder returns a nullable generic builder, so it is forced non-null and
            // cast back to keep chaining typed as this Builder.
            return super.setGravity(gravity)!! as Builder
        }

        fun setItems(list: MutableList<String>?): Builder {
            adapter.setList(list)
            // Registered on every call and removed at the first layout callback, so the height
            // check runs once per setItems after the new rows are measured.
            recyclerView.addOnLayoutChangeListener(this)
            return this
        }

        fun setItemListener(listener: GenericDialogListener<*>?): Builder {
            this.itemListener = listener
            return this
        }

        override fun onItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            if (dismissOnClick){
                dismiss()
            }
            // Dismissal has already been requested by now, so the listener gets a dialog that is
            // closing, plus the tapped position and its string.
            val itemListener = this.itemListener ?: return
            itemListener.onAction(getDialog(), position, this.adapter.getItem(position))
        }

        override fun onClick(v: View) {
            if (dismissOnClick){
                dismiss()
            }
            // Any other view routed here only dismisses; only the cancel view reports onCancel.
            if (v === cancelView) {
                val itemListener = this.itemListener ?: return
                itemListener.onCancel(getDialog())
            }
        }

        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Removing itself first stops the layout-params change in run() from re-entering this
            // callback; posting defers the measurement until the current layout pass ends.
            recyclerView.removeOnLayoutChangeListener(this)
            post(this)
        }

        override fun run() {
            // Cap the list at three quarters of the screen height, otherwise wrap its content
            val layoutParams = recyclerView.layoutParams
            // Divides before multiplying, so a 2339 px screen gives 584 * 3 = 1752 rather than
            // 1754; a list taller than this is pinned, shorter ones go back to wrap_content.
            val maxHeight = getScreenHeight() / 4 * 3
            if (recyclerView.height > maxHeight) {
                if (layoutParams.height != maxHeight) {
                    layoutParams.height = maxHeight
                    recyclerView.layoutParams = layoutParams
                }
            } else {
                if (layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    recyclerView.layoutParams = layoutParams
                }
            }
        }

    }

    internal class MenuAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.menu_item) {

        override fun convert(holder: BaseViewHolder, item: String) {
            val lineView = holder.itemView.findViewById<View>(R.id.v_menu_line)!!
            holder.itemView.findViewById<TextView>(R.id.tv_menu_text)!!.text = item
            // The separator is hidden on the last row and on a single-row list, and shown on every
            // other row.
            if (getItemPosition(item) == 0) {
                if (getDefItemCount() == 1) {
                    lineView.setVisibility(View.GONE)
                } else {
                    lineView.setVisibility(View.VISIBLE)
                }
            } else if (getItemPosition(item) == getDefItemCount() - 1) {
                lineView.setVisibility(View.GONE)
            } else {
                lineView.setVisibility(View.VISIBLE)
            }
        }
    }
}
