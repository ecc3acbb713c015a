/*
 * Builds a centred dialog with two pages in a ViewPager2, a tab label for each page, and a close
 * icon. The same two fragment instances are created with the builder, registered with it as their
 * PageLoadListener, and handed out by the adapter. The tab highlight follows the pager, and
 * tapping a tab moves the pager. Page callbacks and the close icon each dismiss the dialog, report
 * once to the DialogEventListener and clear it, and the dismiss listener set in create removes the
 * pages from the fragment manager.
 */
package com.prironor.nbjk.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.listener.PageLoadListener
import com.prironor.nbjk.ui.fragment.JhCodeFragment
import com.prironor.nbjk.ui.fragment.YqCodeFragment
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class InputNewDialog {

    /**
     * 激活码 / 邀请码 两页。The pages are kept by the caller's fragment manager; the dialog's window is
     * not in the activity's view tree, so a FragmentStateAdapter, which attaches the page views
     * itself, places them.
     */
    class Builder(context: Context, private val fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        BaseDialog.Builder<Builder>(context), BaseDialog.DialogCallback,
        PageLoadListener {

        private var listener: DialogEventListener? = null

        /**
         * The list is fixed at two pages in tab order: index 0 pairs with jihuoCodeTv and index 1
         * with yaoqingCodeTv. getItemCount and the tab loops rely on both lists having the same
         * order and length.
         */
        private val pages: List<Fragment> =
            listOf(JhCodeFragment().also { it.listener = this }, YqCodeFragment().also { it.listener = this })

        private val tabs: List<TextView>

        private val viewPager: ViewPager2

        init {
            setGravity(Gravity.CENTER)
            // The width is 85% of the screen width, truncated; a 1080 px wide screen gives 918 px.
            setWidth((QMUIDisplayHelper.getScreenWidth(context) * 0.85).toInt())
            setContentLayout(R.layout.dialog_input_new_layout)

            tabs = listOf(findViewById(R.id.jihuoCodeTv), findViewById(R.id.yaoqingCodeTv))
            viewPager = findViewById(R.id.codeViewPager)
            viewPager.adapter = object : FragmentStateAdapter(fragmentManager, lifecycle) {
                override fun getItemCount(): Int = pages.size

                // Returns the prebuilt instance rather than a new fragment, so the listener set on
                // it above stays in place.
                override fun createFragment(position: Int): Fragment = pages[position]
            }
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    tabs.forEachIndexed { index, tab -> tab.isSelected = index == position }
                }
            })
            // The first tab is marked selected by hand, so the highlight is right before any
            // page-change callback arrives.
            tabs[0].isSelected = true
            tabs.forEachIndexed { index, tab -> tab.setOnClickListener { viewPager.currentItem = index } }
            // closeDialogIv is the only id that onClick below handles.
            setOnClickListener(R.id.closeDialogIv)
        }

        fun setListener(l: DialogEventListener): Builder {
            listener = l
            return this
        }

        /**
         * The pages leave the caller's fragment manager with the dialog, however it closes.
         */
        override fun create(): BaseDialog = super.create().apply {
            // Only pages that are still added are removed. commitAllowingStateLoss lets the
            // removal go through even when the dismissal comes after the host's state has been
            // saved.
            setOnDismissListener {
                fragmentManager.beginTransaction()
                    .apply { pages.filter { it.isAdded }.forEach { remove(it) } }
                    .commitAllowingStateLoss()
            }
        }

        override fun onShow(dialog: BaseDialog?) {}

        /**
         * Each page callback dismisses first, then reports and clears the listener, so a later
         * callback from either page finds no listener to call.
         */
        override fun onLoadStart() {
            dismiss()
            listener?.onTimeout()
            listener = null
        }

        override fun onPageLoaded(requestCode: Int, content: String) {
            dismiss()
            listener?.onAction(requestCode, dialog, content)
            listener = null
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.closeDialogIv -> {
                    dismiss()
                    listener?.onShow(dialog)
                    listener = null
                }
                else -> {}
            }
        }
    }
}
