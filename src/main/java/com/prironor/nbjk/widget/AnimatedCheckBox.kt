package com.prironor.nbjk.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatCheckBox

/**
 * 带动画的选择框
 */
class AnimatedCheckBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.checkboxStyle
) : AppCompatCheckBox(context, attrs, defStyleAttr) {

    /**
     * A tap shrinks the box and springs it back while the check changes. Setting isChecked in code
     * does not animate.
     */
    override fun toggle() {
        super.toggle()
        animate().cancel()
        scaleX = 0.7f
        scaleY = 0.7f
        animate().scaleX(1f).scaleY(1f).setDuration(200).start()
    }
}
