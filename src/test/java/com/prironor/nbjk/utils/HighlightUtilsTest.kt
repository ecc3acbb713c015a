package com.prironor.nbjk.utils

import android.graphics.Color
import com.money.NiuBiJiaKao.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HighlightUtilsTest {

    /** A question with no title keyword gives the list [""]: its title, with or without the type icon, still comes back */
    @Test
    fun anEmptyKeywordLeavesTheTextAsItIs() {
        for ((icon, shown) in listOf(0 to "1、题目", R.drawable.questitle_pd_icon to "[icon] 1、题目")) {
            // on a thread of its own, so that a search that never ends fails the test
            val build = FutureTask { HighlightUtils.buildHighlightText("1、题目", listOf(""), Color.RED, 22, icon, 0) }
            Thread(build).apply { isDaemon = true }.start()
            assertEquals(shown, build.get(30, TimeUnit.SECONDS).toString())
        }
    }
}
