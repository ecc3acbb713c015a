/*
 * Runs question queries through QuestionRepository against the database the real SDApplication
 * prepares on start, checking chapter filters, mock-exam sizes and mixes, an exam draw where hard
 * questions are scarce, and the order kept for id lists.
 */
package com.prironor.nbjk.db

import com.prironor.nbjk.application.SDApplication
import com.prironor.nbjk.greendao.QuestionModelDao
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

/** The manifest's SDApplication starts, then the screens' question queries run through QuestionRepository. */
@RunWith(RobolectricTestRunner::class)
class QuestionRepositoryTest {

    private val app = RuntimeEnvironment.getApplication() as SDApplication
    private val repository = QuestionRepository(app)

    @After
    fun close() {
        repository.closeDatabase()
    }

    @Test
    fun startCopiesTheQuestionFileAndOpensBothSessions() {
        assertTrue(app.getDatabasePath("sd_db_20240125.db").exists())
        assertTrue(app.mDaoSession2!!.questionModelDao.count() > 0)
        // The user's list of wrong and collected questions starts empty on a fresh start.
        assertEquals(0L, app.mDaoSession!!.collectOrErrorQuestionModelDao.count())
    }

    @Test
    fun chapterQuestions() {
        val questions = repository.queryQuestions(" seque_issue = 3 and subject = 1 and lice_car = 1", "seque_sort")
        assertTrue(questions.size > 25)
        assertTrue(questions.all { it.seque_issue_name == "安全行车、文明驾驶基础知识" })
    }

    @Test
    fun mockExamTakesTheRulesSize() {
        val exam1 = repository.querySimulateQuestions("1", "lice_car", " subject = 1 and lice_car = 1", 60, 40, 0)
        // Counting distinct ids means a duplicate question would show as fewer than 100; the 40
        // answers of √ or × match the fifth argument.
        assertEquals(100, exam1.map { it.id }.toSet().size)
        assertEquals(40, exam1.count { it.answer == "√" || it.answer == "×" })
        val exam4 = repository.querySimulateQuestions("4", "lice_car", " subject = 4 and lice_car = 1", 20, 20, 10)
        assertEquals(50, exam4.map { it.id }.toSet().size)
        // For subject 4 the counts 20, 20 and 10 add up to 50, and the last count matches the
        // answers that contain a dash.
        assertEquals(10, exam4.count { it.answer.contains("-") })
    }

    /**
     * Chapter 1 keeps as many judge questions as its rule asks for (10), 5 of them hard (difficulty 3), and 16 of its
     * 20 choice questions are hard, one more than the rule's 15
     */
    @Test
    fun mockExamWithHardQuestionsEndsAndTakesEachQuestionOnce() {
        val dao = app.mDaoSession2!!.questionModelDao
        fun chapter1(type: Int) = dao.queryBuilder().where(QuestionModelDao.Properties.Chapter_id.eq(1), QuestionModelDao.Properties.Subject.eq(1),
            QuestionModelDao.Properties.Question_type.eq(type), QuestionModelDao.Properties.Lice_car.eq(1)).list()
        val judge = chapter1(1)
        val choice = chapter1(2)
        // Only 10 judge questions stay in chapter 1, and all changes are written back in one
        // transaction before the draw.
        judge.drop(10).forEach { it.chapter_id = "99" }
        (judge.take(5) + choice.take(16)).forEach { it.diff_degree = "3" }
        dao.updateInTx(judge + choice)
        // on a thread of its own, so that a draw that never ends fails the test
        val build = FutureTask { repository.querySimulateQuestions("1", "lice_car", " subject = 1 and lice_car = 1", 60, 40, 0) }
        // A daemon thread cannot keep the JVM alive if the draw hangs, and get throws once 30
        // seconds pass.
        Thread(build).apply { isDaemon = true }.start()
        assertEquals(100, build.get(30, TimeUnit.SECONDS).map { it.id }.toSet().size)
    }

    @Test
    fun questionsByIdsKeepTheOrderOfTheIds() {
        // The result follows the order in the id string, not the order of the ids.
        assertEquals(listOf("30", "5", "17"), repository.queryQuestionsByIds("30,5,17").map { it.id })
    }
}
