package com.prironor.nbjk.widget.magicindicator.navigator

import android.content.Context

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 标签导航，与CommonNavigator相同
 */
class MyIndicator(context: Context) : CommonNavigator(context)
