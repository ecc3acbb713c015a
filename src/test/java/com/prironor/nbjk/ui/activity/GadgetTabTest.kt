/*
 * Opens the gadget tab of the main screen under Robolectric against a local test server and waits
 * for its page to resume. It then walks the page's adapter rows one at a time. Each row is
 * scrolled in and laid out before its tile is checked for a size and for the drawable mapped to
 * its dictLabel. The third row is also tapped to check the data of the intent it starts.
 */
package com.prironor.nbjk.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.ui.fragment.JkShenFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The gadget tab lists the gadget videos of the server's dict, each row on the tile that names its gadget, and a
 * tap opens that video in the short-video app.
 */
@RunWith(RobolectricTestRunner::class)
class GadgetTabTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own server, and
     * stopServer ends it afterwards.
     */
    private val server = AppDriver.startServer()

    @After
    fun stopServer() = server.stop()

    /**
     * The keys are in the order the server's dict must list the rows, so the key list is also the
     * expected row order in the label check below.
     */
    private val tiles = mapOf(
        "sun_protection_hat_videoId" to R.drawable.bg_shenqi_hat_icon,
        "booster_cushion_videoId" to R.drawable.bg_shenqi_cushion_icon,
        "color_impaired_glasses_videoId" to R.drawable.bg_shenqi_grass_icon,
        "tip_book_videoId" to R.drawable.bg_shenqi_jiqiao_icon,
        "ice_silk_cuff_videoId" to R.drawable.bg_shenqi_cuff_icon
    )

    @Test
    fun eachRowShowsItsGadgetAndATapOpensItsVideo() {
        val main = AppDriver.startMainScreen()
        main.findViewById<ViewGroup>(R.id.bottomWidgetLayout)!!.getChildAt(MainActivity.TAB_SHENQI).performClick()
        val page = main.viewModel.fragments[MainActivity.TAB_SHENQI] as JkShenFragment
        AppDriver.waitUntil { page.isResumed }

        assertEquals("驾考神器", page.requireView().findViewById<TextView>(R.id.titleTv)!!.text.toString())
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        val rows = page.mAdapter.data
        assertEquals(tiles.keys.toList(), rows.map { it.dictLabel })
        for (position in rows.indices) {
            list.scrollToPosition(position)
            var row: View? = null
            // A row only gets a view holder once the RecyclerView lays it out after the scroll, so
            // the lookup is repeated inside the wait until both exist.
            AppDriver.waitUntil { row = list.findViewHolderForAdapterPosition(position)?.itemView; row?.isLaidOut == true }
            val tile = row!!.findViewById<View>(R.id.adBgIv)!!
            assertTrue(tile.width > 0 && tile.height > 0)
            assertEquals(tiles[rows[position].dictLabel], shadowOf(tile.background).createdFromResId)
            // By the expected order, position 2 is the color_impaired_glasses row. Only that row
            // is tapped, and the started intent's data must be the fixed prefix followed by the
            // row's dictValue.
            if (position == 2) {
                row!!.performClick()
                assertEquals("snssdk1128://aweme/detail/" + rows[position].dictValue, AppDriver.started(main).dataString)
            }
        }
    }
}
