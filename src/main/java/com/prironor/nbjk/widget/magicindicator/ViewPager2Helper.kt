package com.prironor.nbjk.widget.magicindicator

import android.content.Context
import android.view.animation.OvershootInterpolator

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager2.widget.ViewPager2

import com.prironor.nbjk.widget.magicindicator.navigator.MyIndicator

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Both functions wire a ViewPager2 to a MagicIndicator. They build a navigator with a title
 * adapter over eventList, attach it, put dividers between the titles and register a pager
 * callback. That callback forwards only onPageSelected to a FragmentContainerHelper bound to the
 * indicator, so the indicator moves once the selection changes rather than tracking the drag
 * offset. Each call registers one more callback on the pager.
 */
object ViewPager2Helper {
    fun initCommonIndicator(
        ctx: Context,
        eventList: java.util.ArrayList<String>,
        viewPager2: ViewPager2,
        magicIndicator: MagicIndicator
    ) {
        val commonNavigator = CommonNavigator(ctx)
        commonNavigator.adapter = TextTitleAdapter(eventList, viewPager2)
        magicIndicator.navigator = commonNavigator
        // titleContainer is read after the navigator is assigned, because CommonNavigator builds
        // its title container when it is attached to the indicator.
        val titleContainer =
            commonNavigator.titleContainer
        titleContainer.showDividers = LinearLayoutCompat.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerDrawable = WideDividerDrawable(ctx)

        val binder = FragmentContainerHelper(magicIndicator)
        // The tension of 2 lets the indicator overshoot its target and settle back over the 300 ms
        // set next.
        binder.setInterpolator(OvershootInterpolator(2.0f))
        binder.setDuration(300)
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binder.handlePageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * Same wiring with MyIndicator, LineTitleAdapter and thin dividers, but with no setInterpolator or setDuration calls
     * on the binder.
     */
    fun initMyIndicator(
        ctx: Context,
        eventList: java.util.ArrayList<String>,
        viewPager2: ViewPager2,
        magicIndicator: MagicIndicator,
        radius:Double
    ) {
        val commonNavigator = MyIndicator(ctx)
        commonNavigator.setAdjustMode(true)
        commonNavigator.setScrollPivotX(0f)
        commonNavigator.adapter = LineTitleAdapter(eventList, viewPager2)
        magicIndicator.navigator = commonNavigator
        val titleContainer =
            commonNavigator.titleContainer
        titleContainer.showDividers = LinearLayoutCompat.SHOW_DIVIDER_MIDDLE
        // Unlike initCommonIndicator, the titles here are separated by 1 dp dividers rather than
        // 20 dp ones.
        titleContainer.dividerDrawable = ThinDividerDrawable(ctx)

        val binder = FragmentContainerHelper(magicIndicator)
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binder.handlePageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }
}
