/*
 * Checks that ActivityStack.finishAll finishes each activity still on the stack and leaves alone
 * one that was pushed and then removed. Three set-up Robolectric activities stay pushed, and the
 * fourth is removed before the call. Their references are removed at the end so they do not linger
 * on the stack for later tests.
 */
package com.prironor.nbjk.utils

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityStackTest {

    @Test
    fun finishAllClosesEveryOpenActivity() {
        // Registered the way BaseVMActivity does it: pushed when created, removed when destroyed.
        val open = List(3) { Robolectric.buildActivity(AppCompatActivity::class.java).setup() }
        val refs = open.map { WeakReference<AppCompatActivity>(it.get()) }
        refs.forEach { ActivityStack.push(it) }
        val gone = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val goneRef = WeakReference<AppCompatActivity>(gone.get())
        ActivityStack.push(goneRef)
        ActivityStack.remove(goneRef)

        ActivityStack.finishAll()

        open.forEach { assertTrue(it.get().isFinishing) }
        // Fails if remove left the reference where finishAll still reaches it.
        assertFalse(gone.get().isFinishing)
        refs.forEach { ActivityStack.remove(it) }
    }
}
