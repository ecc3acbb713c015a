/*
 * Feeds a MagicIndicator navigator from a list of strings. The count is the list size, each
 * position gets a ClipPagerTitleView showing that string, and one rounded LinePagerIndicator marks
 * the selected title. A title click sets the pager's current item, and the indicator follows
 * through the page-change callback registered on that pager, as ViewPager2Helper.initMyIndicator
 * does.
 */
package com.prironor.nbjk.widget.magicindicator

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.money.NiuBiJiaKao.R

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class LineTitleAdapter(private val eventList:ArrayList<String>,private val viewPager2:ViewPager2):CommonNavigatorAdapter(){
    override fun getCount(): Int {
        return eventList.size
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // The line height is R.dimen.dp_40 less twice UIUtil.dip2px(context, 1.0). That same value is also
        // the Y offset below.
        indicator.setLineHeight(context.resources.getDimension(R.dimen.dp_40) - 2 * UIUtil.dip2px(context,1.0).toFloat())
        indicator.setRoundRadius(UIUtil.dip2px(context,25.0).toFloat())
        // Example: if the dimension resolves to 120 px and 1 dp is 3 px, the bar is 114 px tall
        // and raised 3 px.
        indicator.setYOffset(UIUtil.dip2px(context,1.0).toFloat())
        indicator.setColors(context.resources.getColor(R.color.color_26A1EE))
        return indicator
    }

    override fun getTitleView(context: Context, position: Int): IPagerTitleView {
        val clipPagerTitleView = ClipPagerTitleView(context)
        clipPagerTitleView.setText(eventList[position])
        clipPagerTitleView.setTextColor(context.resources.getColor(R.color.app_blue))
        clipPagerTitleView.setClipColor(Color.WHITE)
        // position is captured per title, so each click selects that title's own page.
        clipPagerTitleView.setOnClickListener {
            selectPage(viewPager2,position,it)
        }
        return clipPagerTitleView
    }

    companion object {
        private fun selectPage(viewPager2: ViewPager2, position: Int, view: View) {
            viewPager2.currentItem = position
        }
    }


}
