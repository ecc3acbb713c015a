/*
 * Covers activation and invite codes, the purchase page, and ads for a user who becomes VIP, with
 * each test signing in its own user code before MainActivity starts. The code test uses native
 * graphics on a 360×640 dp xhdpi screen so real layout can be measured. It scrolls the subject
 * page to its end and checks that the code entry is fully visible above the tab bar. A local
 * function then opens the code dialog on its 激活码 or 邀请码 page and submits a code, and each answer
 * is checked by the latest toast's text. AppSettings.isVip is checked to stay 0 in both refusal
 * tests.
 */
package com.prironor.nbjk.ui.activity

import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import backend.BackendServer
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.ui.fragment.JhCodeFragment
import com.prironor.nbjk.ui.fragment.SubjectTestFragment
import com.prironor.nbjk.ui.fragment.YqCodeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Activation and invite codes (always refused by the server), opening VIP (pay answers unpaid), ads for non-VIP
 * users only.
 */
@RunWith(RobolectricTestRunner::class)
class VipTest {

    private val server = AppDriver.startServer()

    @After
    fun stopServer() = server.stop()


    /**
     * Matches only the latest toast, so the expected text must be the most recent one shown.
     */
    private fun waitForToast(text: String) = AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() == text }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun codesTypedInTheDialogGoToTheServerWhichRefusesThem() {
        AppDriver.signIn("code-of-a-user")
        val main = AppDriver.startMainScreen()
        AppDriver.waitUntil { main.supportFragmentManager.fragments.any { it is SubjectTestFragment && it.isResumed } }
        // Several SubjectTestFragment instances can exist, so the first resumed one is taken as
        // the visible page.
        val subject = main.supportFragmentManager.fragments.filterIsInstance<SubjectTestFragment>().first { it.isResumed }
        val entry = subject.requireView().findViewById<TextView>(R.id.text1)!!
        assertEquals("激活码 / 邀请码", entry.text)
        // with the ad banner of a user who is not VIP, the page scrolled to its end shows the control whole, above the tab bar
        AppDriver.waitUntil { main.findViewById<FrameLayout>(R.id.bannerView)!!.childCount > 0 }
        // Walks up the entry's parents to the nearest NestedScrollView and scrolls by its child's
        // full height, which reaches the end whatever the content length.
        generateSequence(entry.parent) { it.parent }.filterIsInstance<NestedScrollView>().first().apply { scrollTo(0, getChildAt(0).height) }
        // Waiting until no layout is pending means the scroll has been laid out before the
        // rectangles are measured.
        AppDriver.waitUntil { !entry.isLayoutRequested }
        val shown = Rect()
        val tabs = Rect()
        main.findViewById<View>(R.id.bottomWidgetLayout)!!.getGlobalVisibleRect(tabs)
        // getGlobalVisibleRect returns false for a view wholly off screen, a shorter visible
        // height means part of the view is clipped, and a bottom at or above the tabs' top means
        // the bar does not cover the view.
        assertTrue(entry.getGlobalVisibleRect(shown) && shown.height() == entry.height && shown.bottom <= tabs.top)

        // opens the dialog on one of its two pages and types code there
        fun enter(page: Int, code: String) {
            // the pages of the dialog before have left with it
            AppDriver.waitUntil { subject.childFragmentManager.fragments.isEmpty() }
            entry.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            // Page 0 is opened by jihuoCodeTv and shows JhCodeFragment, page 1 by yaoqingCodeTv
            // and shows YqCodeFragment, both as children of the subject page.
            dialog.findViewById<View>(if (page == 0) R.id.jihuoCodeTv else R.id.yaoqingCodeTv)!!.performClick()
            AppDriver.waitUntil { subject.childFragmentManager.fragments.any { it.isResumed && (if (page == 0) it is JhCodeFragment else it is YqCodeFragment) } }
            val view = subject.childFragmentManager.fragments.first { it.isResumed && (if (page == 0) it is JhCodeFragment else it is YqCodeFragment) }.requireView()
            view.findViewById<EditText>(R.id.tv_input_message)!!.setText(code)
            assertEquals("立即激活", view.findViewById<TextView>(R.id.confirmDialogBt)!!.text)
            view.findViewById<View>(R.id.confirmDialogBt)!!.performClick()
        }
        // For each page in turn, empty input gets its own prompt and a filled code gets the
        // server's refusal.
        enter(0, "")
        waitForToast("请输入激活码")
        enter(0, "VIP-2024-0001")
        waitForToast("激活码无效或已被使用")
        enter(1, "")
        waitForToast("请输入邀请码")
        enter(1, "FRIEND-01")
        waitForToast("邀请码无效")
        // isVip is kept as a string, and none of the refused codes changed it from 0.
        assertEquals("0", AppSettings.isVip)

        // 在线购买 leads to the purchase page
        AppDriver.waitUntil { subject.childFragmentManager.fragments.isEmpty() }
        entry.performClick()
        AppDriver.waitUntil { subject.childFragmentManager.fragments.any { it is JhCodeFragment && it.isResumed } }
        // The entry opened straight on the JhCodeFragment page here, without a page being chosen
        // in the dialog.
        subject.childFragmentManager.fragments.first { it is JhCodeFragment }.requireView().findViewById<View>(R.id.purchaseOnlineBt)!!.performClick()
        assertEquals(ActiveCodeActivity::class.java.name, AppDriver.started(main).component!!.className)
    }

    @Test
    fun openingVipOrdersThePackageAndPayAnswersUnpaid() {
        AppDriver.signIn("code-of-a-buyer")
        val main = AppDriver.startMainScreen()
        // The VIP button is pressed only after isVip has been set to 0, so the button shows its
        // non-VIP text.
        AppDriver.waitUntil { AppSettings.isVip == "0" }
        main.findViewById<TextView>(R.id.vipClickRv)!!.apply { assertEquals("开通VIP", text) }.performClick()
        val page = AppDriver.follow(main, ActiveCodeActivity::class.java).get()

        // The price arrives after the page opens, so the test waits for ¥68 before reading the
        // package title.
        AppDriver.waitUntil { page.findViewById<TextView>(R.id.discountPriceTv)!!.text.toString() == "¥68" }
        assertEquals("科一VIP", page.findViewById<TextView>(R.id.openVipTitle1)!!.text)
        val pay = page.findViewById<TextView>(R.id.wxPayRTv)!!
        pay.performClick()
        waitForToast("请先阅读并同意《会员服务协议》")
        // Pay is refused until policyChecked is ticked. The second press reaches payment, which
        // answers 支付失败 and leaves isVip at 0.
        page.findViewById<View>(R.id.policyChecked)!!.performClick()
        pay.performClick()
        waitForToast("支付失败")
        assertEquals("0", AppSettings.isVip)
    }

    @Test
    fun aNewVipSeesNoAdOnceTheServerHasAnswered() {
        AppDriver.signIn("code-of-a-new-vip")
        // The server answers VIP for this user, while the app has already asked for ads at start.
        BackendServer.setVip(1)
        val main = AppDriver.startMainScreen()
        AppDriver.waitUntil { AppSettings.isVip == "1" }
        // the banner and the feed ads were asked for before the answer came; give them time to arrive
        val end = System.currentTimeMillis() + 3000
        AppDriver.waitUntil { System.currentTimeMillis() > end }
        // After the 3 seconds the banner has no child view and getFeedAds is empty, so no ad is
        // shown once the user is VIP.
        assertEquals(0, main.findViewById<FrameLayout>(R.id.bannerView)!!.childCount)
        assertTrue(main.getFeedAds().isEmpty())
    }
}
