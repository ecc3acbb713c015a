/*
 * Feeds ViewPager2 pages from a list of ready-made fragments. The page count is the list size, and
 * each page returns the stored instance at its index.
 */
package com.prironor.nbjk.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class VpAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    val fragments: MutableList<Fragment> = mutableListOf()
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Appends after the existing pages and sends no change notification.
     */
    fun addFragments(fragment: ArrayList<Fragment>) {
        fragments.addAll(fragment)
    }
}
