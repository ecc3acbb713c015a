/*
 * Covers the main screen's tab switching and its header, both for a guest and for a signed-in VIP
 * user. shownPage finds the single selected tab and waits until a resumed fragment has the class
 * of viewModel.fragments at that index. It then returns that list entry, and the tests call it
 * after each click. vipPanel reaches the panel through the data binding of the content view's
 * first child, and allTexts gathers the text of every TextView below a view.
 */
package com.prironor.nbjk.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import androidx.databinding.DataBindingUtil
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.databinding.ActivityMainBinding
import com.prironor.nbjk.ui.fragment.JKFragment
import com.prironor.nbjk.ui.fragment.JkShenFragment
import com.prironor.nbjk.ui.fragment.JxspFragment
import com.prironor.nbjk.ui.fragment.MineFragment
import com.prironor.nbjk.ui.fragment.WechatLoginFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The main screen's tabs switch its pages; the user header and the VIP panel show what MainModel holds.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private val server = AppDriver.startServer()

    @After
    fun stopServer() = server.stop()


    private fun MainActivity.shownPage(): Any? {
        val tabs = findViewById<ViewGroup>(R.id.bottomWidgetLayout)!!
        // single throws unless exactly one tab is selected, so a click that leaves two tabs
        // selected, or none, fails here.
        val index = (0 until tabs.childCount).single { tabs.getChildAt(it).isSelected }
        // The match is by class, so any resumed fragment of that class ends the wait.
        AppDriver.waitUntil { supportFragmentManager.fragments.any { it.isResumed && it.javaClass == viewModel.fragments[index].javaClass } }
        return viewModel.fragments[index]
    }

    @Test
    fun tabsSwitchThePagesAndAGuestSeesTheLoginPageAndNoVipPanel() {
        val main = AppDriver.startMainScreen()
        val tabs = main.findViewById<ViewGroup>(R.id.bottomWidgetLayout)!!
        assertTrue(main.shownPage() is JKFragment)

        val expected = listOf(JxspFragment::class.java, WechatLoginFragment::class.java, JkShenFragment::class.java, JKFragment::class.java)
        // Tabs 1, 2, 3 and 0 pair in order with expected. Tab 2 shows the WeChat login page
        // because nobody is signed in, and ending on tab 0 checks the return to the first page.
        for ((tab, page) in listOf(1, 2, 3, 0).zip(expected)) {
            tabs.getChildAt(tab).performClick()
            assertEquals(page, main.shownPage()!!.javaClass)
        }
        assertEquals(View.GONE, main.vipPanel().visibility)
    }

    @Test
    fun aSignedInVipSeesTheVipPanelWithTheirNameAndTheirOwnPage() {
        val user = AppDriver.signIn("code-of-a-vip")
        BackendServer.setVip(1)
        val main = AppDriver.startMainScreen()
        val panel = main.vipPanel()

        // The VIP flag comes from the server asynchronously, and the panel's visibility is waited
        // for on its own after the flag is set.
        AppDriver.waitUntil { AppSettings.isVip == "1" }
        AppDriver.waitUntil { panel.visibility == View.VISIBLE }
        assertTrue(main.viewModel.vipState.value!!)
        assertEquals(user.nickname, main.viewModel.userName.get())
        assertTrue(allTexts(panel).contains(user.nickname))
        // Tab 2, which shows the login page to a guest, shows MineFragment to this signed-in user.
        main.switchTab(2)
        assertTrue(main.shownPage() is MineFragment)
    }

    private fun MainActivity.vipPanel(): View =
        DataBindingUtil.getBinding<ActivityMainBinding>(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.vipPanel

    private fun allTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
