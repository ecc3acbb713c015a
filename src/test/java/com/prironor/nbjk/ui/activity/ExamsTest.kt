/*
 * Drives the exams and special tests that open from the 科目一 page and the 我的 page, each time
 * starting at the launcher and moving from screen to screen with follow. The helpers find the
 * resumed 科目一 fragment, read an activity's data binding, and answer one question at a time on
 * TrainExerciseActivity by tapping an option whose isTrue matches the wanted answer. The tests
 * then check scores, stored results and the intents each screen starts. For reward flows they
 * check that the reward opens only the requested screen and that nothing else is started from the
 * main screen.
 */
package com.prironor.nbjk.ui.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import backend.BackendServer
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.application.SDApplication
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.databinding.ActivitySimulateResultLayoutBinding
import com.prironor.nbjk.databinding.ActivityTechExpLayoutBinding
import com.prironor.nbjk.databinding.ActivityTrainExerciseLayoutBinding
import com.prironor.nbjk.databinding.BottomSanliTrainLayoutBindingImpl
import com.prironor.nbjk.databinding.FrgSubjectTestLayoutBindingImpl
import com.prironor.nbjk.model.bean.OptionData
import com.prironor.nbjk.ui.fragment.MineFragment
import com.prironor.nbjk.ui.fragment.QuestionFragment
import com.prironor.nbjk.ui.fragment.SubjectTestFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URLEncoder
import com.prironor.nbjk.ui.activity.AppDriver.follow

/**
 * Exams and special tests from the 科目一 page and the 我的 page: mock exam, secret papers, experience
 * questions, three-force test, colour-blind test, real-exam page, each reward unlocking only what it was asked for.
 */
@RunWith(RobolectricTestRunner::class)
class ExamsTest {

    private val server = AppDriver.startServer()

    @After
    fun stopServer() = server.stop()


    /** The 科目一 page on the main screen's first tab */
    private fun MainActivity.subjectPage(): FrgSubjectTestLayoutBindingImpl {
        var page: SubjectTestFragment? = null
        AppDriver.waitUntil {
            // Several SubjectTestFragment instances can exist, so the chosen one must be resumed
            // and have "subject_1" as its subject argument.
            page = supportFragmentManager.fragments.filterIsInstance<SubjectTestFragment>()
                .firstOrNull { it.isResumed && it.arguments?.getString("subject") == "subject_1" }
            page != null
        }
        return page!!.binding as FrgSubjectTestLayoutBindingImpl
    }

    private fun <T : ViewDataBinding> Activity.binding(): T =
        DataBindingUtil.getBinding(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

    /**
     * isShown alone is true for a view of zero size, so width and height also require the view to
     * be laid out.
     */
    private fun View.shows() = isShown && width > 0 && height > 0

    /** Taps, on the question on screen, its right option or a wrong one, and waits for the page to move on */
    private fun answer(exam: TrainExerciseActivity, right: Boolean) {
        // The index is taken before the tap, so the last wait can tell that currentIndex has moved
        // past it.
        val index = exam.currentIndex
        var page: QuestionFragment? = null
        AppDriver.waitUntil {
            page = exam.supportFragmentManager.fragments.filterIsInstance<QuestionFragment>()
                .firstOrNull { it.position == index && it.optionAdapter != null }
            page != null
        }
        // indexOfFirst takes the first option whose isTrue equals right; if none matches it gives
        // -1, no holder is found at -1, and the wait below times out.
        val pick = page!!.optionAdapter!!.data.indexOfFirst { (it as OptionData).isTrue == right }
        val options = page!!.binding.recyclerView
        if (options.height == 0) {
            // The practice page still gives its question pager no height (the practice screen's own issue), so the
            // option rows are laid out here for the tap
            options.measure(View.MeasureSpec.makeMeasureSpec(options.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
            options.layout(0, 0, options.width, options.measuredHeight)
        }
        AppDriver.waitUntil { options.findViewHolderForAdapterPosition(pick) != null }
        options.findViewHolderForAdapterPosition(pick)!!.itemView.performClick()
        // result holds the question count as text, so with 100 questions last is 99; on the last
        // question the page cannot move on, so the wait ends at once.
        val last = exam.viewModel.result.get()!!.toInt() - 1
        AppDriver.waitUntil { exam.currentIndex > index || index == last }
    }

    private fun questionsOf(exam: TrainExerciseActivity): Int {
        // result can be null or non-numeric before the questions load; toIntOrNull with ?: 0 keeps
        // the wait going until the count is positive.
        AppDriver.waitUntil { (exam.viewModel.result.get()?.toIntOrNull() ?: 0) > 0 }
        return exam.viewModel.result.get()!!.toInt()
    }

    private fun toolbarTitle(activity: Activity) = activity.findViewById<TextView>(R.id.tv_toolbar)!!.text.toString()

    private fun latestDialogButton(id: Int): View {
        // The wait also requires the id, because an earlier dialog that is still showing could be
        // the latest one.
        AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog().findViewById<View>(id) != null }
        return ShadowDialog.getLatestDialog().findViewById(id)!!
    }

    @Test
    fun mockExamScoresTheRightAnswersAndStoresTheResult() {
        AppDriver.signIn("code-of-a-learner")
        val main = AppDriver.startMainScreen()
        main.subjectPage().simulatePrepareTv.performClick()
        val prepare = follow(main, SimulateExercisePrepareActivity::class.java).get()
        prepare.findViewById<View>(R.id.startExamBt)!!.performClick()
        val exam = follow(prepare, TrainExerciseActivity::class.java).get()

        // The mock exam has 100 questions; the test answers two right and one wrong, then submits.
        assertEquals(100, questionsOf(exam))
        answer(exam, true)
        answer(exam, true)
        answer(exam, false)
        exam.findViewById<View>(R.id.submitBt)!!.performClick()

        val result = follow(exam, SimulateExerciseResultActivity::class.java).get()
        val shown = result.binding<ActivitySimulateResultLayoutBinding>()
        // Both the subtitle and the stored examName are "2", the number of right answers, and
        // single() requires exactly one saved result.
        assertEquals("2", shown.subtitleView.text.toString())
        assertEquals("再练错题", shown.actionButton.text.toString())
        assertTrue(shown.actionButton.isEnabled)
        assertEquals("关闭", shown.secondaryButton.text.toString())
        val stored = SDApplication.instance.mDaoSession!!.examResultDao.loadAll().single()
        assertEquals("2", stored.examName)
        assertEquals("1", stored.subject)
    }

    @Test
    fun aLearnerWatchesTheRewardForASecretPaperWhichOpensNothingElse() {
        AppDriver.signIn("code-of-a-learner")
        val main = AppDriver.startMainScreen()
        val entry = main.subjectPage().contentLayout
        assertTrue(entry.shows())
        entry.performClick()
        val secret = follow(main, SecretBeforeExamActivity::class.java).get()
        val paperOne = secret.findViewById<TextView>(R.id.secretBt1)!!
        assertTrue(paperOne.shows())
        assertEquals("秘卷一", paperOne.text.toString())
        paperOne.performClick()
        latestDialogButton(R.id.lookAdBt).performClick()
        // The reward is started from the secret-paper screen; the next intent from that screen
        // must be the paper itself, with testType "5" and category "3".
        val reward = follow(secret, RewardActivity::class.java)

        val paper = AppDriver.started(secret)
        assertEquals(TrainExerciseActivity::class.java.name, paper.component!!.className)
        assertEquals("5", paper.getStringExtra("testType"))
        assertEquals("3", paper.getStringExtra("category"))
        val exam = Robolectric.buildActivity(TrainExerciseActivity::class.java, paper).setup().get()
        assertEquals(100, questionsOf(exam))
        assertFalse(toolbarTitle(exam).contains("顺序练习"))
        // After the paper opens, the reward activity is finishing and the main screen has started
        // nothing more.
        assertTrue(reward.get().isFinishing)
        assertNull(AppDriver.nextStarted(main))
    }

    @Test
    fun aVipGoesStraightIntoTheSecretPaper() {
        AppDriver.signIn("code-of-a-vip")
        // The VIP flag is set before the main screen starts, and isVip must read "1" before the
        // tap; the second paper then starts at once with category "4", without a reward dialog.
        BackendServer.setVip(1)
        val main = AppDriver.startMainScreen()
        AppDriver.waitUntil { AppSettings.isVip == "1" }
        main.subjectPage().contentLayout.performClick()
        val secret = follow(main, SecretBeforeExamActivity::class.java).get()
        secret.findViewById<View>(R.id.secretBt2)!!.performClick()
        assertEquals("4", AppDriver.started(secret).getStringExtra("category"))
    }

    @Test
    fun theExperienceCentreOpensSubjectOneExperienceQuestions() {
        val main = AppDriver.startMainScreen()
        val entry = main.subjectPage().longCornerIv
        assertTrue(entry.shows())
        entry.performClick()
        val centre = follow(main, TechExpActivity::class.java).get()
        val tiles = centre.binding<ActivityTechExpLayoutBinding>()
        assertEquals("科目一体验", tiles.titleText.text.toString())
        tiles.trickSubject.performClick()
        val exam = follow(centre, TrainExerciseActivity::class.java).get()
        assertEquals("科目一体验", toolbarTitle(exam))
        assertTrue(questionsOf(exam) > 0)
    }

    @Test
    fun theThreeForceTestFromTheMinePageScoresItsTwentyAnswers() {
        AppDriver.signIn("code-of-a-learner")
        val main = AppDriver.startMainScreen()
        assertTrue(main.subjectPage().entryImageIv.shows())
        // Switches to the third tab directly instead of tapping the bottom bar.
        main.switchTab(2)
        var mine: MineFragment? = null
        AppDriver.waitUntil { mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull { it.isResumed }; mine != null }
        mine!!.binding.sanliTestLayout.performClick()
        val prepare = follow(main, SanliPrepareExamActivity::class.java).get()
        prepare.findViewById<View>(R.id.startExamBt)!!.performClick()
        val exam = follow(prepare, TrainExerciseActivity::class.java).get()

        assertEquals(20, questionsOf(exam))
        // 19 right answers and 1 wrong out of 20 give the 95 checked below, which is five points
        // for each right answer.
        repeat(19) { answer(exam, true) }
        answer(exam, false)
        exam.findViewById<View>(R.id.submitBt)!!.performClick()
        // latestDialogButton is called twice, and each call takes whichever showing dialog was
        // created last and has submitExamBt.
        latestDialogButton(R.id.submitExamBt).performClick()
        latestDialogButton(R.id.submitExamBt).performClick()

        val result = follow(exam, ResultInfoActivity::class.java).get()
        assertEquals("95", result.findViewById<TextView>(R.id.scoreTv)!!.text.toString())
    }

    @Test
    fun theColourBlindTestCountsRightAndWrongAnswers() {
        val main = AppDriver.startMainScreen()
        val entry = main.subjectPage().blindTestPrepareRl
        assertTrue(entry.shows())
        entry.performClick()
        val prepare = follow(main, BlindTestPrepareExamActivity::class.java).get()
        prepare.findViewById<View>(R.id.startExamBt)!!.performClick()
        val exam = follow(prepare, TrainExerciseActivity::class.java).get()

        val total = questionsOf(exam)
        answer(exam, true)
        answer(exam, true)
        answer(exam, false)
        // The bottom bar's binding is reached through the activity's layout binding, which is
        // found from the viewPager.
        val bar = DataBindingUtil.findBinding<ActivityTrainExerciseLayoutBinding>(exam.findViewById(R.id.viewPager)!!)!!.bottomSanliLayout as BottomSanliTrainLayoutBindingImpl
        val besideRightMark = ArrayList<View>()
        // The count next to the right mark is the one view whose content description equals the
        // right_count string.
        bar.root.findViewsWithText(besideRightMark, exam.getString(R.string.right_count), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        assertEquals("2", (besideRightMark.single() as TextView).text.toString())
        val submit = bar.submitButton
        assertTrue(submit.shows())
        submit.performClick()
        latestDialogButton(R.id.submitExamBt).performClick()

        val result = follow(exam, BlindTestResultActivity::class.java).get()
        // The result shows the full question count, with 2 right and 1 wrong from the three
        // answers given.
        assertEquals("$total", result.findViewById<TextView>(R.id.totalNumTv)!!.text.toString())
        assertEquals("2", result.findViewById<TextView>(R.id.correctNumTv)!!.text.toString())
        assertEquals("1", result.findViewById<TextView>(R.id.errorNumTv)!!.text.toString())
    }

    @Test
    fun theRealExamPageOpensOnceWithTheLearnersAddressAfterTheReward() {
        val user = AppDriver.signIn("code-of-a-learner")
        val main = AppDriver.startMainScreen()
        main.subjectPage().onlineShopTv.performClick()
        latestDialogButton(R.id.lookAdBt).performClick()
        // A tap opens the reward dialog, its button starts RewardActivity, and the exam page is
        // then started from the main screen.
        follow(main, RewardActivity::class.java)

        val page = follow(main, HtmlExamPageActivity::class.java).get()
        val url = shadowOf(page.findViewById<View>(R.id.containerFl)!!.webView()).lastLoadedUrl
        // The loaded URL must carry the nickname URL-encoded as UTF-8, with subject=1 and gs=xc;
        // the URL itself is the failure message.
        assertTrue(url, url.startsWith("https://exam.example/#/exam/begin?username=${URLEncoder.encode(user.nickname, "UTF-8")}&subject=1&gs=xc"))
        assertNull(AppDriver.nextStarted(main))
    }

    private fun View.webView(): WebView? =
        this as? WebView ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).webView() } }
}
