/*
 * Forwards each ViewPager2 page-change callback, with its arguments unchanged, to a
 * MagicIndicator. magicIndicator is lateinit, so it must be set before the pager fires any
 * callback, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.prironor.nbjk.widget.magicindicator

import androidx.viewpager2.widget.ViewPager2

import net.lucode.hackware.magicindicator.MagicIndicator

class BindPageChangeCallback : ViewPager2.OnPageChangeCallback() {
    lateinit var magicIndicator: MagicIndicator
    override fun onPageScrollStateChanged(state: Int) {
        magicIndicator.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)

    }

    override fun onPageSelected(position: Int) {
        magicIndicator.onPageSelected(position)
    }

}
