/*
 * Unit-tests two shared helpers. For EventLiveData, an observer receives only values set after it
 * started observing, and each value only once. For checkLogin, the test checks that it runs one of
 * its two blocks depending on isLoginIn in the application view model.
 */
package com.prironor.nbjk.ui.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.prironor.nbjk.application.SDApplication
import com.prironor.nbjk.ext.checkLogin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedBaseTest {
    private class Owner : LifecycleOwner {
        /**
         * The owner starts RESUMED, so an observer added with it is active at once. A plain
         * LiveData would then hand it the held value right away, which the late observer must not
         * receive.
         */
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun eventLiveDataDeliversEachEventOnceAndNotToLateObservers() {
        val event = EventLiveData<String>()
        val first = mutableListOf<String>()
        event.observe(Owner()) { first += it }
        event.value = "a"
        val late = mutableListOf<String>()
        event.observe(Owner()) { late += it }
        assertEquals(listOf("a"), first)
        assertEquals(emptyList<String>(), late)
        event.value = "b"
        assertEquals(listOf("a", "b"), first)
        assertEquals(listOf("b"), late)
    }

    @Test
    fun checkLoginRunsTheBlockOnlyWhenLoggedIn() {
        val ran = mutableListOf<String>()
        // With isLoginIn false only the second block runs, and with true only the first, giving
        // login then block.
        SDApplication.appViewModelInstance.isLoginIn.value = false
        checkLogin({ ran += "block" }, { ran += "login" })
        SDApplication.appViewModelInstance.isLoginIn.value = true
        checkLogin({ ran += "block" }, { ran += "login" })
        assertEquals(listOf("login", "block"), ran)
    }
}
