/*
 * Checks that every clickable view shown on the main screen's tabs and on a practice page carries
 * something readable. The test signs in, goes from the launcher to the main screen, clicks each
 * bottom tab and collects offenders. It then clicks tab 0, opens the ordered-practice chapter list
 * and the first chapter's practice screen, and collects there too. wordless walks the view tree
 * and stops at the first clickable view on each branch, and hasWord decides whether that view or
 * anything below it has a label. name turns each offender into a readable entry, and the test
 * passes only when no entries are collected.
 */
package com.prironor.nbjk.ui.activity

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.ui.fragment.QuestionFragment
import com.prironor.nbjk.ui.fragment.SubjectTestFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * From the app's start, the main screen's four tabs and the practice page show no clickable view without a
 * word: its own text or content description, that of a view inside it, or an image of the app's art (which carries
 * the word of a control that has no other).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class LabelsTest {

    private val server = AppDriver.startServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun everyClickableViewOfTheTabsAndThePracticePageShowsAWord() {
        AppDriver.consentGiven()
        AppDriver.signIn("code-of-a-reader")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val main = AppDriver.follow(launcher, MainActivity::class.java).get()
        val tabs = main.findViewById<ViewGroup>(R.id.bottomWidgetLayout)!!
        // Entries are prefixed, such as "tab 1: someId", so a failure names both the screen and
        // the view.
        val wordless = mutableListOf<String>()
        for (tab in 0 until tabs.childCount) {
            tabs.getChildAt(tab).performClick()
            wordless += wordlessIn(main).map { "tab $tab: $it" }
        }

        tabs.getChildAt(0).performClick()
        // The first tab's page resumes asynchronously, so the test waits before reaching into its
        // binding.
        AppDriver.waitUntil { main.supportFragmentManager.fragments.any { it is SubjectTestFragment && it.isResumed } }
        (main.supportFragmentManager.fragments.first { it is SubjectTestFragment && it.isResumed } as SubjectTestFragment).binding.orderExerciseTv.performClick()
        val chapters = AppDriver.follow(main, PlacesProjectActivity::class.java).get()
        val rows = chapters.findViewById<RecyclerView>(R.id.recyclerView)!!
        AppDriver.waitUntil { rows.childCount > 0 }
        rows.getChildAt(0).findViewById<View>(R.id.voiceExplainLi)!!.performClick()
        val practice = AppDriver.follow(chapters, TrainExerciseActivity::class.java).get()
        // Requiring a height on titleTv means the question page is laid out, not just attached.
        AppDriver.waitUntil { practice.supportFragmentManager.fragments.any { it is QuestionFragment && it.isResumed && it.binding.titleTv.height > 0 } }
        wordless += wordlessIn(practice).map { "practice: $it" }

        assertEquals(emptyList<String>(), wordless)
    }

    /** Lets the screen settle for a second of its clock, then lists its shown clickable views with no word */
    private fun wordlessIn(activity: Activity): List<String> {
        // Ten rounds of 100 ms give the main looper one second of simulated time. The short real
        // sleep gives background threads a chance to post their work between rounds.
        repeat(10) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        return wordless(activity.window.decorView)
    }

    private fun wordless(view: View): List<String> {
        // A hidden view, or one with no part on screen, is skipped together with its whole
        // subtree, so off-screen views are not reported.
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return emptyList()
        // A clickable view with no word is reported and its children are not searched, so each
        // unlabelled control appears once rather than once per clickable child.
        if (view.isClickable && !hasWord(view)) return listOf(name(view))
        return if (view is ViewGroup) (0 until view.childCount).flatMap { wordless(view.getChildAt(it)) } else emptyList()
    }

    private fun hasWord(view: View): Boolean = when {
        !view.isShown -> false
        !view.contentDescription.isNullOrBlank() -> true
        view is TextView && view.text.isNotBlank() -> true
        (view as? ImageView)?.drawable is BitmapDrawable || view.background is BitmapDrawable -> true
        // A group counts as labelled when any shown descendant has a word, for example a clickable
        // layout that holds a non-blank TextView.
        view is ViewGroup -> (0 until view.childCount).any { hasWord(view.getChildAt(it)) }
        else -> false
    }

    /**
     * A view without an id makes getResourceEntryName throw, so its class's simple name is used
     * instead.
     */
    private fun name(view: View): String =
        runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
}
