/*
 * Drives the practice screens as a signed-in user sees them, starting from the main screen's
 * subject page. startSignedIn launches from LauncherActivity and keeps the main screen's
 * controller, which main reads. openChapter and openRow tap through a list activity, and open
 * follows to the started TrainExerciseActivity. open also records that activity's controller in
 * practices, so leave can later pause, stop and destroy it. It then passes the activity through
 * shown, which waits until the pager has settled. page, screen and options reach the current
 * question fragment, the activity's binding and the option rows. bookRow reads the wrong/collect
 * table straight from the app's DAO session to check what the screen stored.
 */
package com.prironor.nbjk.ui.activity

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.github.chrisbanes.photoview.PhotoView
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.application.SDApplication
import com.prironor.nbjk.databinding.ActivityCollectAndErrorLayoutBinding
import com.prironor.nbjk.databinding.ActivityCollectAndErrorLayoutBindingImpl
import com.prironor.nbjk.databinding.ActivityTrainExerciseLayoutBinding
import com.prironor.nbjk.greendao.CollectOrErrorQuestionModelDao
import com.prironor.nbjk.model.CollectOrErrorQuestionModel
import com.prironor.nbjk.model.bean.WechatBean
import com.prironor.nbjk.ui.fragment.JKFragment
import com.prironor.nbjk.ui.fragment.QuestionFragment
import com.prironor.nbjk.ui.fragment.SubjectTestFragment
import com.prironor.nbjk.widget.celling.ConsecutiveViewPager2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The practice screen as a signed-in user sees it, from the main screen's subject page: the question, its options and
 * the bars have a size, answers give their feedback, and the wrong and collected books open and lose their questions.
 */
@RunWith(RobolectricTestRunner::class)
class PracticeScreenTest {

    private val server = AppDriver.startServer()

    @After
    fun stopServer() = server.stop()

    /**
     * The controller exists only after startSignedIn, so reading main earlier throws. The restart
     * test reassigns it after relaunching.
     */
    private lateinit var mainScreen: ActivityController<MainActivity>
    /**
     * main is a getter, so it always reads the current controller, including after a relaunch.
     */
    private val main get() = mainScreen.get()

    private fun subjectPage(): SubjectTestFragment {
        // Only a resumed SubjectTestFragment counts, and the first one found is used.
        AppDriver.waitUntil { main.supportFragmentManager.fragments.any { it is SubjectTestFragment && it.isResumed } }
        return main.supportFragmentManager.fragments.first { it is SubjectTestFragment && it.isResumed } as SubjectTestFragment
    }

    private fun startSignedIn(): WechatBean {
        AppDriver.consentGiven()
        val user = AppDriver.signIn("code-of-a-learner")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        mainScreen = AppDriver.follow(launcher, MainActivity::class.java)
        return user
    }

    /** 顺序练习 (or 地方专题), the chapter in row [row], then its practice button */
    private fun openChapter(entry: (SubjectTestFragment) -> View, row: Int = 0, button: Int = R.id.voiceExplainLi): TrainExerciseActivity {
        // entry picks the subject page's control. Both entries used here lead to
        // PlacesProjectActivity.
        entry(subjectPage()).performClick()
        val places = AppDriver.follow(main, PlacesProjectActivity::class.java).get()
        return openRow(places, row) { it.findViewById(button)!! }
    }

    private fun openRow(list: Activity, row: Int, tap: (View) -> View = { it }): TrainExerciseActivity {
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)!!
        // getChildAt uses the child index among laid-out rows, which matches the adapter position
        // only while the list sits at its top. The wait makes sure that child exists.
        AppDriver.waitUntil { rows.childCount > row }
        tap(rows.getChildAt(row)).performClick()
        return open(list)
    }

    /**
     * Holds one controller per practice screen opened through open, so leave can find the
     * controller of a given activity by identity.
     */
    private val practices = mutableListOf<ActivityController<TrainExerciseActivity>>()

    /**
     * The controller is recorded before the activity is returned, so a later leave can destroy it.
     */
    private fun open(from: Activity) = shown(AppDriver.follow(from, TrainExerciseActivity::class.java).also { practices += it }.get())

    /** The user leaves the practice screen (back) */
    private fun TrainExerciseActivity.leave() = practices.first { it.get() === this }.pause().stop().destroy()

    private fun shown(train: TrainExerciseActivity): TrainExerciseActivity {
        // the page and, where there is one, its neighbour are laid out: the pager has settled
        AppDriver.waitUntil {
            // At least two pages must have a height, or one when the pager holds a single
            // question. For example, one item gives minOf 1 and 500 items give 2.
            train.page()?.isResumed == true && train.page()!!.binding.titleTv.height > 0 &&
                train.supportFragmentManager.fragments.count { it is QuestionFragment && (it.view?.height ?: 0) > 0 } >= minOf(2, train.screen().viewPager.adapter!!.itemCount)
        }
        return train
    }

    /**
     * Matches position against currentIndex and requires a view, because the pager keeps
     * neighbouring question fragments alive as well.
     */
    private fun TrainExerciseActivity.page(): QuestionFragment? =
        supportFragmentManager.fragments.filterIsInstance<QuestionFragment>().firstOrNull { it.position == currentIndex && it.view != null }

    /**
     * findBinding returns the binding of the pager or of its nearest bound parent, which here is
     * the activity's root layout.
     */
    private fun TrainExerciseActivity.screen(): ActivityTrainExerciseLayoutBinding =
        DataBindingUtil.findBinding(findViewById(R.id.viewPager)!!)!!

    private fun View.onScreen() = isShown && width > 0 && height > 0

    /**
     * Every option must already be bound, because findViewHolderForAdapterPosition returns null
     * for a row that is not laid out, and the !! then throws.
     */
    private fun options(page: QuestionFragment): List<View> =
        (0 until page.options.size).map { page.binding.recyclerView.findViewHolderForAdapterPosition(it)!!.itemView }

    /** Taps a wrong option of the shown question, and gives the question's id */
    private fun TrainExerciseActivity.answerWrong(): String {
        val page = page()!!
        // indexOfFirst gives -1 when every option is right, and the list lookup then throws.
        options(page)[page.options.indexOfFirst { !it.isTrue }].performClick()
        // The answer line appears only after the tap has been handled, so this wait also confirms
        // the answer was registered.
        AppDriver.waitUntil { page.binding.answerTv.onScreen() }
        return page.question!!.id
    }

    /**
     * Looks the question up by its id and takes the first row. The first test shows that the row's
     * title holds the user's openid.
     */
    private fun bookRow(questionId: String): CollectOrErrorQuestionModel? =
        SDApplication.application.mDaoSession!!.collectOrErrorQuestionDao.queryBuilder()
            .where(CollectOrErrorQuestionModelDao.Properties.QuestionId.eq(questionId)).build().list().firstOrNull()

    private fun openBooks(): Pair<CollectAndErrorQuestionActivity, ActivityCollectAndErrorLayoutBinding> {
        subjectPage().binding.errorAndCollectTv.performClick()
        val books = AppDriver.follow(main, CollectAndErrorQuestionActivity::class.java).get()
        // The binding is taken from the content view's first child, the root that the activity
        // inflated through data binding.
        return books to DataBindingUtil.getBinding(books.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
    }

    private fun allTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun sequentialPracticeShowsTheQuestionAndAfterAWrongAnswerTheRightOne() {
        val user = startSignedIn()
        val train = openChapter({ it.binding.orderExerciseTv })
        val page = train.page()!!
        val bottom = train.screen().bottomTrainLayout

        assertTrue(page.binding.titleTv.text.contains(page.question!!.issue))
        assertTrue(options(page).all { it.onScreen() })
        assertTrue(train.findViewById<View>(R.id.orderTrainBt)!!.onScreen())
        // The progress text is the 1-based index over the pager's item count. For example, it
        // reads 1/100 on the first of 100 questions.
        assertEquals("1/${train.screen().viewPager.adapter!!.itemCount}", bottom.tvOption3.text.toString())
        assertFalse(page.binding.answerTv.isShown)

        val id = train.answerWrong()
        val right = page.options.first { it.isTrue }.optionText
        // Only the end of the answer line is checked, and it must be the right option's text.
        assertTrue(page.binding.answerTv.text.endsWith(right))
        val explain = page.binding.explainDetailBinding.titleTv
        AppDriver.waitUntil { explain.isShown && explain.text.toString() == page.question!!.explainJs }
        AppDriver.waitUntil { page.binding.explainDetailBinding.root.height > 0 }
        assertTrue(explain.height > 0)
        // After one wrong answer, tvOption6 must read 1, and the book row for the question must
        // carry the user's openid as its title.
        assertEquals("1", bottom.tvOption6.text.toString())
        assertEquals(user.openid, bookRow(id)!!.title)
    }

    @Test
    fun placesClassifiedAndSelectedQuestionsOpenOnTheirQuestion() {
        startSignedIn()
        // The places entry is opened and left straight away; shown inside open has already checked
        // that it reaches a settled practice screen.
        openChapter({ it.binding.placesProjectTv }).leave()
        // Each pair maps a subject-page control to the list activity it opens. Row 0 of each list
        // then opens a practice screen.
        for ((entry, screen) in listOf<Pair<(SubjectTestFragment) -> View, Class<out Activity>>>(
            { it: SubjectTestFragment -> it.binding.classifyTv } to ClassifyExerciseActivity::class.java,
            { it: SubjectTestFragment -> it.binding.excellentExerciseTv } to ExcellentExerciseActivity::class.java
        )) {
            entry(subjectPage()).performClick()
            val train = openRow(AppDriver.follow(main, screen).get(), 0)
            assertTrue(train.page()!!.binding.recyclerView.onScreen())
            train.leave()
        }
    }

    @Test
    fun aChapterTestShowsItsTimerAndSubmitButton() {
        startSignedIn()
        // The singleChoiceLi button of the same chapter row opens the timed test rather than
        // practice.
        val train = openChapter({ it.binding.orderExerciseTv }, button = R.id.singleChoiceLi)
        AppDriver.waitUntil { train.findViewById<View>(R.id.leftTimeStr)?.onScreen() == true }
        assertTrue(train.screen().actionButton.onScreen())
        // While the timer and the action button show, the practice bottom bar must be hidden.
        assertFalse(train.screen().bottomTrainLayout.root.isShown)
    }

    @Test
    fun backupModeShowsTheAnswerAndAutoReadMovesToTheNextQuestion() {
        startSignedIn()
        val train = openChapter({ it.binding.orderExerciseTv })
        val page = train.page()!!
        // In backup mode the answer line shows without any option being tapped.
        train.findViewById<View>(R.id.backupTrainBt)!!.performClick()
        AppDriver.waitUntil { page.binding.answerTv.onScreen() }

        // Order mode is selected first. Auto read must then show a dialog and move the pager on to
        // index 1.
        train.findViewById<View>(R.id.orderTrainBt)!!.performClick()
        train.findViewById<View>(R.id.autoReadQuestionLi)!!.performClick()
        AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        AppDriver.waitUntil { train.currentIndex == 1 }
    }

    @Test
    fun skillAndExplanationOpenTheirDialogs() {
        startSignedIn()
        val train = openChapter({ it.binding.orderExerciseTv })
        val question = train.page()!!.question!!
        // optionCTv opens a dialog whose texts include the question's explainJq. tvOption2 of the
        // bottom bar then opens one that holds explainJs.
        train.page()!!.binding.optionCTv.performClick()
        AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(allTexts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.contains(question.explainJq!!) })
        ShadowDialog.getLatestDialog().dismiss()

        train.screen().bottomTrainLayout.tvOption2.performClick()
        AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(allTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains(question.explainJs))
    }

    @Test
    fun theSettingsSheetShowsAndItsNightSwitchDarkensThePage() {
        startSignedIn()
        val train = openChapter({ it.binding.orderExerciseTv })
        train.findViewById<View>(R.id.ivRight)!!.performClick()
        AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog()
        AppDriver.waitUntil { sheet.window!!.decorView.width > 0 }
        assertTrue(sheet.findViewById<View>(R.id.seekbar)!!.width > 0)

        sheet.findViewById<View>(R.id.nightThemeSv)!!.performClick()
        val bar = train.findViewById<View>(R.id.appBarLayout)!!
        // The app bar's background is read as a ColorDrawable, so any other drawable fails. Its
        // color must become nightBackground.
        AppDriver.waitUntil { (bar.background as? ColorDrawable)?.color == train.getColor(R.color.nightBackground) }
    }

    @Test
    fun theQuestionPictureOpensFullScreen() {
        startSignedIn()
        // Row 1 is opened, then the first question with an image is chosen; first throws if the
        // chapter has none.
        val train = openChapter({ it.binding.orderExerciseTv }, row = 1)
        val index = (0 until train.screen().viewPager.adapter!!.itemCount).first { !train.getQuestion(it)!!.image.isNullOrEmpty() }
        // The pager jumps without smooth scrolling, and shown is called again because the new page
        // must be laid out before its picture is read.
        train.screen().viewPager.setCurrentItem(index, false)
        shown(train)
        val picture = train.page()!!.binding.imageView
        AppDriver.waitUntil { picture.onScreen() }
        picture.performClick()

        val big = AppDriver.follow(train, BigImageActivity::class.java).get()
        // The full-screen view loads its picture asynchronously, so the test waits for a drawable.
        AppDriver.waitUntil { big.findViewById<PhotoView>(R.id.ivImage)!!.drawable != null }
    }

    @Test
    fun aOneQuestionWrongBookOpensOnItAndRemoveTakesItOut() {
        startSignedIn()
        val practice = openChapter({ it.binding.orderExerciseTv })
        val id = practice.answerWrong()
        practice.leave()
        val (books, screen) = openBooks()
        // The count reads 1 because exactly one question was answered wrong.
        assertEquals("1", screen.tvCollectTitle.text.toString())
        (screen as ActivityCollectAndErrorLayoutBindingImpl).ivBack.performClick()

        val train = open(books)
        assertEquals(id, train.page()!!.question!!.id)
        val remove = train.screen().bottomTrainLayout.tvOption1
        assertTrue(remove.onScreen())
        remove.performClick()
        // Removing the book's only question finishes the practice screen, and its row must be gone
        // from the table.
        AppDriver.waitUntil { train.isFinishing }
        assertNull(bookRow(id))
    }

    @Test
    fun aCollectedQuestionIsRemovedFromTheCollectBook() {
        startSignedIn()
        val practice = openChapter({ it.binding.orderExerciseTv })
        val page = practice.page()!!
        val id = page.question!!.id
        // Clicking optionBTv collects the question, and its selected state shows that.
        page.binding.optionBTv.performClick()
        assertTrue(page.binding.optionBTv.isSelected)
        practice.leave()
        val (books, screen) = openBooks()
        // tvCollect switches the books screen to the collect book before its count is read.
        screen.tvCollect.performClick()
        assertEquals("1", screen.tvCollectTitle.text.toString())
        (screen as ActivityCollectAndErrorLayoutBindingImpl).ivBack.performClick()

        val train = open(books)
        val remove = train.screen().bottomTrainLayout.tvOption1
        assertTrue(remove.onScreen())
        remove.performClick()
        AppDriver.waitUntil { bookRow(id) == null }
        // Unlike the wrong book test, this one expects the screen to stay with an empty pager.
        assertEquals(0, train.screen().viewPager.adapter!!.itemCount)
    }

    @Test
    fun theChosenVehicleTypeAndSubjectSurviveARestart() {
        startSignedIn()
        // A1CarTypeLL chooses the vehicle type and opens a dialog, which is dismissed; page 1 of
        // the subject pager is then chosen.
        val jk = main.supportFragmentManager.fragments.first { it is JKFragment }
        jk.requireView().findViewById<View>(R.id.A1CarTypeLL)!!.performClick()
        AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
        jk.requireView().findViewById<ConsecutiveViewPager2>(R.id.viewPager)!!.viewPager2.currentItem = 1

        // The app is fully relaunched through LauncherActivity. The last assertion checks that the
        // type dialog does not show again.
        mainScreen.pause().stop().destroy()
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        mainScreen = AppDriver.follow(launcher, MainActivity::class.java)
        val again = main.supportFragmentManager.fragments.first { it is JKFragment } as JKFragment
        AppDriver.waitUntil { again.isResumed }
        assertTrue(again.requireView().findViewById<View>(R.id.A1CarTypeLL)!!.isSelected)
        assertFalse(again.requireView().findViewById<View>(R.id.C1CarTypeLL)!!.isSelected)
        assertEquals(1, again.requireView().findViewById<ConsecutiveViewPager2>(R.id.viewPager)!!.viewPager2.currentItem)
        assertNotEquals(true, ShadowDialog.getLatestDialog()?.isShowing)
    }
}
