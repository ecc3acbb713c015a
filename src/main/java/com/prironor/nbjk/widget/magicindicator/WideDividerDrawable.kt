package com.prironor.nbjk.widget.magicindicator

import android.content.Context
import android.graphics.drawable.ColorDrawable

import net.lucode.hackware.magicindicator.buildins.b

class WideDividerDrawable (private val context: Context): ColorDrawable() {
    /**
     * The width sets the gap between titles; no colour is set here.
     */
    override fun getIntrinsicWidth(): Int {
        return b.a(context,20.0)
    }
}
