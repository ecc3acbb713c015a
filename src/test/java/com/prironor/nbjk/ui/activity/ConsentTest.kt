/*
 * Checks the privacy-consent dialog that LauncherActivity shows on a first start, when no consent
 * is stored. Accepting stores isCheck = true and the launcher starts MainActivity, and a second
 * launcher then shows no dialog. Declining finishes the launcher and leaves isCheck false.
 */
package com.prironor.nbjk.ui.activity

import android.widget.Button
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.utils.PreferencesUtils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * The first start asks for consent to the privacy policy; accepting stores it and goes on to the main screen,
 * declining closes the app, and a later start does not ask again.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentTest {

    private val server = AppDriver.startServer()

    @Test
    fun acceptIsStoredAndLeadsToTheMainScreenAndIsNotAskedAgain() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()

        dialog.findViewById<Button>(R.id.onAcceptBt)!!.performClick()

        // The flag is read back through PreferencesUtils, the same store AppDriver.consentGiven
        // writes to.
        assertTrue(PreferencesUtils(launcher).getBoolean("isCheck", false))
        AppDriver.follow(launcher, MainActivity::class.java)
        server.stop()

        // reset clears the recorded dialogs, so getLatestDialog can only return a dialog opened by
        // the second launcher.
        ShadowDialog.reset()
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun declineClosesTheApp() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }

        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.onDeniedBt)!!.performClick()

        assertTrue(launcher.isFinishing)
        assertFalse(PreferencesUtils(RuntimeEnvironment.getApplication()).getBoolean("isCheck", false))
        server.stop()
    }
}
