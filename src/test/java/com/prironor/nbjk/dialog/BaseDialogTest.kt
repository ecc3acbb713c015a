/*
 * Shows a ConfirmDialog on a plain activity, clicks its confirm text, and checks that the dismiss
 * callback gets that same dialog and that the dialog is no longer showing.
 */
package com.prironor.nbjk.dialog

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.money.NiuBiJiaKao.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseDialogTest {

    @Test
    fun confirmDialogShowsReportsItsButtonAndDismisses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var reported: BaseDialog? = null
        val dialog = ConfirmDialog.Builder(activity)
            .setMessage("确认要清空收藏题吗?")
            .setConfirmText("确定")
            .setListener(object : DialogLifecycleListener {
                override fun onShow(dialog: BaseDialog) {}

                // Keeps the dialog the listener is given, for the identity check at the end.
                override fun onDismiss(dialog: BaseDialog) {
                    reported = dialog
                }
            })
            .show()
        // Runs what show posted to the main looper before the state is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)

        dialog.findViewById<TextView>(R.id.tv_ui_confirm)!!.performClick()
        // Lets the dismiss and its callback finish.
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(dialog, reported)
        assertFalse(dialog.isShowing)
    }
}
