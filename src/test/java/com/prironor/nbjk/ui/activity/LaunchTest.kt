package com.prironor.nbjk.ui.activity

import android.view.ViewGroup
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.common.AppSettings
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A start loads the app settings from the server and stores them; a non-VIP user sees the splash ad until it
 * closes itself, a VIP user none; then the main screen opens.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    private val server = AppDriver.startServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun settingsAreStoredAndANonVipUserSeesTheSplashAdUntilItClosesItself() {
        AppDriver.consentGiven()
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val splash = launcher.findViewById<ViewGroup>(R.id.splash_container)!!

        AppDriver.waitUntil { splash.childCount > 0 }
        assertEquals("gh_000000000001", AppSettings.getString2("CTJK_XCX_NAME", ""))
        assertEquals("pages/index/index", AppSettings.getString2("CTJK_XCX_GZH_PAGE", ""))
        assertEquals("0", AppSettings.getForceUpdate())
        assertTrue(AppSettings.getString2("adBean", "").contains("dictValue"))
        assertNull(AppDriver.nextStarted(launcher))

        AppDriver.follow(launcher, MainActivity::class.java)
    }

    @Test
    fun aVipUserGoesToTheMainScreenWithoutASplashAd() {
        AppDriver.consentGiven()
        AppDriver.signIn("code-of-a-vip")
        BackendServer.setVip(1)
        // the main screen reads the VIP state from the server and keeps it for later starts
        val first = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val main = AppDriver.follow(first, MainActivity::class.java)
        AppDriver.waitUntil { AppSettings.isVip == "1" }
        main.pause().stop().destroy()

        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        AppDriver.follow(launcher, MainActivity::class.java)
        assertEquals(0, launcher.findViewById<ViewGroup>(R.id.splash_container)!!.childCount)
    }
}
