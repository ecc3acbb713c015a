/*
 * Tests the 视频 tab's exam-site screens, each test with its own BackendServer. openSites goes from
 * the launcher to the second bottom tab, taps one entry and follows it to
 * SubjectThreeTrulyExamActivity. openFirstSite taps the first site, follows it to
 * CourseListActivity, and waits until the catalogue has bound a third row. The three tests compare
 * a VIP, who sees no lock and gets the video screen; a non-VIP, who gets a toast and an unpaid
 * order; and a user with free videos, who is offered a reward ad.
 */
package com.prironor.nbjk.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.ui.fragment.CourseCatalogueFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The 视频 tab's exam-site entries, a site's course videos behind their gate, and buying a site's videos.
 */
@RunWith(RobolectricTestRunner::class)
class ExamSitesTest {

    private val server = AppDriver.startServer()

    @After
    fun stopServer() = server.stop()

    /** From the launcher to the 视频 tab, a tap on the entry with that id, and the exam-site screen it opens */
    private fun openSites(entry: Int): SubjectThreeTrulyExamActivity {
        val main = AppDriver.startMainScreen()
        main.findViewById<ViewGroup>(R.id.bottomWidgetLayout)!!.getChildAt(1).performClick()
        // The tab's page appears later, so the entry is awaited until it is shown.
        AppDriver.waitUntil { main.findViewById<View>(entry)?.isShown == true }
        val button = main.findViewById<TextView>(entry)!!
        assertTrue(button.text.isNotEmpty())
        button.performClick()
        return AppDriver.follow(main, SubjectThreeTrulyExamActivity::class.java).get()
    }

    private fun RecyclerView.row(position: Int): View {
        // A row exists only once the adapter holds the item and the RecyclerView has bound a
        // holder for it, so the wait covers both.
        AppDriver.waitUntil { adapter!!.itemCount > position && findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun SubjectThreeTrulyExamActivity.sites() = findViewById<RecyclerView>(R.id.recyclerView)!!

    /** Taps the first site and gives its course list once the catalogue shows the site's videos */
    private fun SubjectThreeTrulyExamActivity.openFirstSite(): Pair<CourseListActivity, RecyclerView> {
        sites().row(0).performClick()
        val courses = AppDriver.follow(this, CourseListActivity::class.java).get()
        // single() fails unless the screen holds exactly one CourseCatalogueFragment.
        val list = courses.supportFragmentManager.fragments.filterIsInstance<CourseCatalogueFragment>().single()
            .rootView.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Waiting for row 2 makes sure all three videos are bound before the tests inspect the
        // list.
        list.row(2)
        return courses to list
    }

    private fun CourseListActivity.payButton() = findViewById<TextView>(R.id.payMoneyTv)!!

    @Test
    fun mySitesLoadWithoutALocationAndAVipSeesEveryVideo() {
        AppDriver.signIn("code-of-a-buyer")
        // Set on the server before the main screen starts, so the user data loaded afterwards
        // marks this user as a VIP.
        BackendServer.setVip(1)
        // no location answer: the location permission is never granted here
        val sites = openSites(R.id.myExaminationRt)
        // Six sites come back even though no location was ever given.
        AppDriver.waitUntil { sites.sites().adapter!!.itemCount == 6 }

        val (courses, list) = sites.openFirstSite()
        assertEquals(3, list.adapter!!.itemCount)
        AppDriver.waitUntil { courses.payButton().text == "已购买" }
        // With no lock icon on the third video, a tap starts VideoHtmlDetailActivity with that
        // video's title as titleName.
        assertEquals(View.GONE, list.row(2).findViewById<View>(R.id.vipIconIv)!!.visibility)
        list.row(2).performClick()
        val video = AppDriver.started(courses)
        assertEquals(VideoHtmlDetailActivity::class.java.name, video.component!!.className)
        assertEquals("东湖考场路考一号线实拍", video.getStringExtra("titleName"))
    }

    @Test
    fun aNonVipSeesTheLockAndTheirOrderStaysUnpaid() {
        AppDriver.signIn("code-of-a-learner")
        val sites = openSites(R.id.lookExaminationBt)
        // no location: the search button lists every site
        sites.findViewById<View>(R.id.searchIv)!!.performClick()
        val (courses, list) = sites.openFirstSite()
        assertEquals(View.VISIBLE, list.row(2).findViewById<View>(R.id.vipIconIv)!!.visibility)
        list.row(2).performClick()
        assertEquals("此为会员视频, 开通VIP后就可以观看了哦", ShadowToast.getTextOfLatestToast())
        // generateSequence drains every recorded started intent until null, and none of them may
        // target the video screen.
        assertTrue(generateSequence { AppDriver.nextStarted(courses) }.none { it.component?.className == VideoHtmlDetailActivity::class.java.name })

        assertEquals("立即支付  ¥99.00", courses.payButton().text.toString())
        courses.findViewById<View>(R.id.payMoneyBt)!!.performClick()
        // The payment ends with the 支付失败 toast, yet the server still records exactly one order.
        AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() == "支付失败" }
        assertEquals(1, server.orders().size)
    }

    @Test
    fun withFreeVideosAMembersVideoOpensTheAdOffer() {
        AppDriver.signIn("code-of-a-guest")
        val sites = openSites(R.id.lookExaminationBt)
        // Set after openSites and before the course list opens, so the list reads "1" and labels
        // its button 免费观看.
        AppSettings.setVideoIsFree("1")
        sites.findViewById<View>(R.id.searchIv)!!.performClick()
        val (courses, list) = sites.openFirstSite()
        assertEquals("免费观看", courses.payButton().text.toString())
        list.row(2).performClick()
        // Tapping the locked video opens a dialog whose lookAdBt starts RewardActivity from the
        // course list.
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.lookAdBt)!!.performClick()
        assertEquals(RewardActivity::class.java.name, AppDriver.started(courses).component!!.className)
    }
}
