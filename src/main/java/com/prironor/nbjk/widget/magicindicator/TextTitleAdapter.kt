package com.prironor.nbjk.widget.magicindicator

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.money.NiuBiJiaKao.R

import net.lucode.hackware.magicindicator.buildins.b
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.a_2
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.c
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.d
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class TextTitleAdapter(private val eventList:ArrayList<String>, private val viewPager2:ViewPager2):a_2(){
    /**
     * One title per eventList entry. The list is read by index when each title is built.
     */
    override fun a(): Int {
       return eventList.size
    }

    override fun b(context: Context): c {
        val indicator = LinePagerIndicator(context)
        // In MODE_EXACTLY the line takes lineWidth rather than the title's width, so every title
        // gets the same underline length.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.lineWidth = b.a(context,25.0).toFloat()
        indicator.setColors(context.resources.getColor(R.color.app_blue))
        return indicator
    }

    override fun c(context: Context, position: Int): d {
        val scaleTransitionPagerTitleView = ScaleTransitionPagerTitleView(context)
        scaleTransitionPagerTitleView.normalColor = Color.GRAY
        scaleTransitionPagerTitleView.selectedColor = Color.BLACK
        // A bare float text size is taken as sp.
        scaleTransitionPagerTitleView.textSize = 18f
        scaleTransitionPagerTitleView.paint.isFakeBoldText = true
        scaleTransitionPagerTitleView.text = eventList[position]
        scaleTransitionPagerTitleView.gravity = Gravity.CENTER
        // Clicking selects the pager item at this same index, so titles and pages must stay in the
        // same order.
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
