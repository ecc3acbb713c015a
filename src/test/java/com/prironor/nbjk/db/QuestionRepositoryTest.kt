package com.prironor.nbjk.db

import com.prironor.nbjk.application.SDApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
        assertEquals(100, exam1.map { it.id }.toSet().size)
        assertEquals(40, exam1.count { it.answer == "√" || it.answer == "×" })
        val exam4 = repository.querySimulateQuestions("4", "lice_car", " subject = 4 and lice_car = 1", 20, 20, 10)
        assertEquals(50, exam4.map { it.id }.toSet().size)
        assertEquals(10, exam4.count { it.answer.contains("-") })
    }

    @Test
    fun questionsByIdsKeepTheOrderOfTheIds() {
        assertEquals(listOf("30", "5", "17"), repository.queryQuestionsByIds("30,5,17").map { it.id })
    }
}
