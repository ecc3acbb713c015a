package com.prironor.nbjk.widget.magicindicator

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.money.NiuBiJiaKao.R

import net.lucode.hackware.magicindicator.buildins.b
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.a_2
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.c
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.d
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class LineTitleAdapter(private val eventList:ArrayList<String>,private val viewPager2:ViewPager2):a_2(){
    /**
     * There is one title per eventList entry, and each title index is used directly as a pager
     * item index.
     */
    override fun a(): Int {
        return eventList.size
    }

    override fun b(context: Context): c {
        val indicator = LinePagerIndicator(context)
        // The line height is R.dimen.dp_40 less twice b.a(context, 1.0). That same value is also
        // the Y offset below.
        indicator.setLineHeight(context.resources.getDimension(R.dimen.dp_40) - 2 * b.a(context,1.0).toFloat())
        indicator.setRoundRadius(b.a(context,25.0).toFloat())
        indicator.setYOffset(b.a(context,1.0).toFloat())
        indicator.setColors(context.resources.getColor(R.color.color_26A1EE))
        return indicator
    }

    override fun c(context: Context, position: Int): d {
        val clipPagerTitleView = ClipPagerTitleView(context)
        clipPagerTitleView.setText(eventList[position])
        clipPagerTitleView.setTextColor(context.resources.getColor(R.color.app_blue))
        clipPagerTitleView.setClipColor(Color.WHITE)
        // The click captures this position, so eventList order must match the pager's item order.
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
