/*
 * A ColorDrawable whose intrinsic width is 20 dp in pixels, spacing the titles in
 * initCommonIndicator's title container.
 */
package com.prironor.nbjk.widget.magicindicator

import android.content.Context
import android.graphics.drawable.ColorDrawable

import net.lucode.hackware.magicindicator.buildins.UIUtil

class WideDividerDrawable (private val context: Context): ColorDrawable() {
    override fun getIntrinsicWidth(): Int {
        return UIUtil.dip2px(context,20.0)
    }
}
