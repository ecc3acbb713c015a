/*
 * A LinearLayoutCompat that intercepts every touch event from ACTION_DOWN on. Its children never
 * receive touches dispatched through it, and each gesture goes to the layout's own onTouchEvent.
 */
package com.prironor.nbjk.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.LinearLayoutCompat

class UnInterceptLinearLayout    : LinearLayoutCompat {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return true
    }

}
