package com.prironor.nbjk.widget

import android.content.Context
import android.util.AttributeSet

import androidx.cardview.widget.CardView

import com.qmuiteam.qmui.util.QMUIDisplayHelper

class MeasureCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : androidx.cardview.widget.CardView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // super.onMeasure runs first so the children get measured. The height is then replaced by
        // half of QMUIDisplayHelper.getUsefulScreenHeight(this).
        setMeasuredDimension(measuredWidth, QMUIDisplayHelper.getUsefulScreenHeight(this) / 2)
    }
}
