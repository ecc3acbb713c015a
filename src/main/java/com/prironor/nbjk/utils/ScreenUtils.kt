package com.prironor.nbjk.utils

import android.content.Context
import android.content.res.Configuration

object ScreenUtils {

    /**
     * Keeps only the size bits of screenLayout; LARGE or bigger counts as a large screen.
     */
    fun isLargeScreen(context: Context): Boolean {
        val size = context.resources.configuration.screenLayout and
            Configuration.SCREENLAYOUT_SIZE_MASK
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }
}
