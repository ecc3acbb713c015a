package com.prironor.nbjk.ui.activity

import android.view.ViewGroup
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.ui.fragment.WechatLoginFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * When the server answers 401 (the login lapsed), the user is logged out and brought back to the main screen,
 * on its login page.
 */
@RunWith(RobolectricTestRunner::class)
class SessionExpiryTest {

    private val server = AppDriver.startServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun a401LogsOutAndReturnsToTheMainScreensLoginPage() {
        AppDriver.consentGiven()
        AppDriver.signIn("code-of-a-user")
        AppSettings.setToken("lapsed")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val controller = AppDriver.follow(launcher, MainActivity::class.java)
        val main = controller.get()

        // the main screen asks for the user's VIP state; the server does not know the token
        val back = AppDriver.started(main)
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        assertTrue(back.getBooleanExtra("reLogin", false))
        assertFalse(AppSettings.isLogin)
        assertEquals("", AppSettings.token)
        assertEquals("登录失效已过期, 请重新登录", ShadowToast.getTextOfLatestToast())

        controller.newIntent(back)
        val tabs = main.findViewById<ViewGroup>(R.id.bottomWidgetLayout)!!
        assertTrue(tabs.getChildAt(2).isSelected)
        assertTrue(main.viewModel.fragments[2] is WechatLoginFragment)
    }
}
