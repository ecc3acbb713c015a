/*
 * Feeds a MagicIndicator navigator from a list of strings, with one bold, centred
 * ScaleTransitionPagerTitleView per entry and a fixed-width line under the selected title.
 * Clicking a title sets the pager's current item. The indicator follows through the page-change
 * callback registered on the pager, as ViewPager2Helper.initCommonIndicator does.
 */
package com.prironor.nbjk.widget.magicindicator

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.money.NiuBiJiaKao.R

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class TextTitleAdapter(private val eventList:ArrayList<String>, private val viewPager2:ViewPager2):CommonNavigatorAdapter(){
    override fun getCount(): Int {
       return eventList.size
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // MODE_EXACTLY makes the line exactly lineWidth, which is 25 dp in pixels, whatever the
        // title's width; at 3 px per dp that is 75 px.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.lineWidth = UIUtil.dip2px(context,25.0).toFloat()
        indicator.setColors(context.resources.getColor(R.color.app_blue))
        return indicator
    }

    override fun getTitleView(context: Context, position: Int): IPagerTitleView {
        val scaleTransitionPagerTitleView = ScaleTransitionPagerTitleView(context)
        scaleTransitionPagerTitleView.normalColor = Color.GRAY
        scaleTransitionPagerTitleView.selectedColor = Color.BLACK
        // The TextView textSize setter takes scaled pixels, so this is 18 sp. The paint's
        // fake-bold flag thickens the glyphs without needing a bold typeface.
        scaleTransitionPagerTitleView.textSize = 18f
        scaleTransitionPagerTitleView.paint.isFakeBoldText = true
        scaleTransitionPagerTitleView.text = eventList[position]
        scaleTransitionPagerTitleView.gravity = Gravity.CENTER
        scaleTransitionPagerTitleView.setOnClickListener { view ->
            selectPage(viewPager2, position, view)
        }
        return scaleTransitionPagerTitleView
    }

    companion object {

        private fun selectPage(viewPager2: ViewPager2, position: Int, view: View) {
            viewPager2.currentItem = position
        }
    }
}
