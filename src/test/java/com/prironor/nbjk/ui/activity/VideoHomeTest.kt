/*
 * Tests the video home under the 视频 tab of MainActivity: the skill-video type row and its list, a
 * category page opened over the main screen, and the short-video row leading to
 * ShortVideoDetailActivity and ShortVideoFragment. openVideoHome taps the second tab and returns
 * the view of the resumed VideoFragment nested in JxspFragment, and the tests find lists by id in
 * that view. The RecyclerView helpers scroll a position into view before they read it. playerTitle
 * follows the activity a tap started and reads the title from its StandardGSYVideoPlayer.
 */
package com.prironor.nbjk.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.ui.fragment.JxspFragment
import com.prironor.nbjk.ui.fragment.ShortVideoFragment
import com.prironor.nbjk.ui.fragment.VideoCategoryFragment
import com.prironor.nbjk.ui.fragment.VideoFragment
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The video home below the 视频 tab's subject tiles: the skill-video tree and a category's page, and the
 * short-video row with its feed; a tap plays the video in the player. A phone-sized screen, so that the category
 * page over the main screen's pages has room for its list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class VideoHomeTest {

    private val server = AppDriver.startServer()

    @After
    fun stopServer() = server.stop()

    private fun openVideoHome(): Pair<MainActivity, View> {
        val main = AppDriver.startMainScreen()
        // Child 1 of the bottom bar is the tab whose page is fragments[1] in the view model's
        // list.
        main.findViewById<ViewGroup>(R.id.bottomWidgetLayout)!!.getChildAt(1).performClick()
        val jxsp = main.viewModel.fragments[1] as JxspFragment
        // The wait needs both the tab fragment and a VideoFragment among its children to be
        // resumed, so the child's view exists before requireView.
        AppDriver.waitUntil { jxsp.isResumed && jxsp.childFragmentManager.fragments.any { it is VideoFragment && it.isResumed } }
        return main to jxsp.childFragmentManager.fragments.single { it is VideoFragment }.requireView()
    }

    private fun RecyclerView.row(position: Int): View {
        // A RecyclerView has view holders only for rows it has laid out, so the position is
        // scrolled in first and the wait covers the layout pass that follows.
        scrollToPosition(position)
        AppDriver.waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Scrolls each index up to the adapter's count into view, so a list taller than the screen is
     * read whole.
     */
    private fun RecyclerView.texts(id: Int): List<String> =
        (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(id)!!.text.toString() }

    /**
     * Returns the list once its adapter holds exactly count items and it has a height for its
     * rows. A list that never reaches count keeps the wait going.
     */
    private fun View.list(id: Int, count: Int): RecyclerView =
        findViewById<RecyclerView>(id)!!.also { list -> AppDriver.waitUntil { list.adapter!!.itemCount == count && list.height > 0 } }

    /** The player that the tap started shows the video's title */
    private fun MainActivity.playerTitle(from: android.app.Activity = this): String {
        // from defaults to the main screen. The feed passes itself, because a tap in the feed
        // starts the player from the feed activity.
        val player = AppDriver.follow(from, VideoPlayerActivity::class.java).get()
        return player.findViewById<StandardGSYVideoPlayer>(R.id.video_player)!!.titleTextView.text.toString()
    }

    @Test
    fun theHomeListsTheSkillVideoTreeAndACategoryPagePlaysItsVideos() {
        val (main, home) = openVideoHome()
        val types = home.list(R.id.bannerVideoRl, 3)
        assertEquals(listOf("科目二技巧", "科目三技巧", "安全文明驾驶"), types.texts(R.id.videoTitleTv))
        val videos = home.list(R.id.recyclerView, 6)
        assertEquals("侧方停车一把进", videos.row(2).findViewById<TextView>(R.id.videoNameTv)!!.text.toString())
        videos.row(2).performClick()
        assertEquals("侧方停车一把进", main.playerTitle())

        // The second type row opens the 科目三技巧 page as a fragment of the main screen, listing two
        // videos.
        types.row(1).performClick()
        AppDriver.waitUntil { main.supportFragmentManager.fragments.any { it is VideoCategoryFragment && it.isResumed } }
        val page = main.supportFragmentManager.fragments.single { it is VideoCategoryFragment }.requireView()
        assertEquals("科目三技巧", page.findViewById<TextView>(R.id.categoryTitleTv)!!.text.toString())
        val pageVideos = page.list(R.id.videoListRv, 2)
        assertEquals(listOf("灯光操作口诀", "直线行驶不跑偏"), pageVideos.texts(R.id.videoNameTv))
        pageVideos.row(1).performClick()
        assertEquals("直线行驶不跑偏", main.playerTitle())

        // closeVideoBt removes the page, so the wait ends when no VideoCategoryFragment is left in
        // the manager.
        page.findViewById<View>(R.id.closeVideoBt)!!.performClick()
        AppDriver.waitUntil { main.supportFragmentManager.fragments.none { it is VideoCategoryFragment } }
    }

    @Test
    fun theShortVideoFeedStartsFromTheTappedVideoAndPlaysIt() {
        val (main, home) = openVideoHome()
        // The row on the home shows 4 videos, and the third, at position 2, is the one tapped.
        val row = home.list(R.id.shortVideoRecyclerView, 4)
        assertEquals("雨天开车注意", row.row(2).findViewById<TextView>(R.id.videoNameTv)!!.text.toString())
        row.row(2).performClick()
        val feed = AppDriver.follow(main, ShortVideoDetailActivity::class.java).get()
        val list = feed.findViewById<View>(android.R.id.content)!!.list(R.id.recyclerView, 5)
        // from the tapped video on, with an ad slot after every second video
        assertEquals("广告", (list.row(2) as TextView).text.toString())
        // Row 0 is the tapped 雨天开车注意, row 1 the next video and row 2 the ad, so 夜间会车 is at row 3.
        assertEquals("夜间会车", list.row(3).findViewById<TextView>(R.id.videoNameTv)!!.text.toString())
        list.row(3).performClick()
        assertEquals("夜间会车", main.playerTitle(feed))

        // the row's title opens every short video; 更多 starts the feed from the first
        home.findViewById<View>(R.id.videoTitleRl)!!.performClick()
        AppDriver.waitUntil { main.supportFragmentManager.fragments.any { it is ShortVideoFragment && it.isResumed } }
        val all = main.supportFragmentManager.fragments.single { it is ShortVideoFragment }.requireView()
        // The full list holds 6 videos. The feed from its 更多 has 8 rows: 6 videos plus an ad after
        // the second and after the fourth.
        all.list(R.id.shortVideoRecyclerView, 6)
        all.findViewById<View>(R.id.videoItemMoreTv)!!.performClick()
        val fromFirst = AppDriver.follow(main, ShortVideoDetailActivity::class.java).get()
        val first = fromFirst.findViewById<View>(android.R.id.content)!!.list(R.id.recyclerView, 8)
        assertEquals("起步前绕车一周", first.row(0).findViewById<TextView>(R.id.videoNameTv)!!.text.toString())
    }
}
