/*
 * Shows a small five-star rating that touch cannot change.
 */
package com.prironor.nbjk.widget.rating

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatRatingBar

/**
 * 难度星级，只用于显示
 */
class WeikRatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.ratingBarStyleSmall
) : AppCompatRatingBar(context, attrs, defStyleAttr) {

    /**
     * Whole-star steps round a rating set in code, so 3.6 shows as 4 stars.
     */
    init {
        numStars = 5
        stepSize = 1f
        setIsIndicator(true)
    }
}
