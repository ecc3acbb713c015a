/*
 * Opens the user database and the bundled question database directly, since the plain Application
 * in Config does not open them. It then reads questions, exam rules and free questions through the
 * second session, and writes wrong and collected records through the first.
 */
package com.prironor.nbjk.greendao

import android.app.Application
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.db.DatabaseCopier
import com.prironor.nbjk.model.CollectOrErrorQuestionModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The two databases opened the way SDApplication.onCreate opens them: the user's (encrypted helper, session 1) and the
 * bundled question file (copied from R.raw, session 2).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuestionDatabaseTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    private fun userSession(): DaoSession =
        SchemaDaoMaster(MigrationOpenHelper(app, "sd-encrypt.db").getEncryptedWritableDb("YOUR_DB_PASSWORD")).newSession()

    private fun questionSession(): DaoSession {
        // The copy has to come before the helper opens the file by that name.
        DatabaseCopier().copyDatabase(app, "sd_db_20240125.db", R.raw.sd_db_20240125)
        return SchemaDaoMaster(SchemaDaoMaster.UpgradeOpenHelper(app, "sd_db_20240125.db").writableDatabase).newSession()
    }

    @Test
    fun bundledQuestionFileIsCopiedAndReadThroughTheDaos() {
        // Opened first, in the same order as the application start.
        userSession()
        val session = questionSession()
        assertTrue(app.getDatabasePath("sd_db_20240125.db").exists())

        val chapter = session.questionModelDao.queryBuilder()
            .where(QuestionModelDao.Properties.Chapter_id.eq(2), QuestionModelDao.Properties.Lice_car.eq(1)).list()
        assertTrue(chapter.size > 25)
        // These columns come back as strings, so chapter and subject are compared as text.
        assertTrue(chapter.all { it.chapter_id == "2" && it.subject == "1" })

        // The rules of the small car ("xc") add up to a full mock exam: 100 questions in subject 1, 50 in subject 4.
        for ((subject, size) in listOf("1" to 100, "4" to 50)) {
            val rules = session.examRuleModelDao.queryBuilder().where(
                ExamRuleModelDao.Properties.Subject.eq(subject), ExamRuleModelDao.Properties.CarType.eq("xc")
            ).list()
            // totalCount is summed over every rule row for the subject.
            assertEquals(size, rules.sumOf { it.totalCount })
        }
        val free = session.questionFreeModelDao.queryBuilder().where(QuestionFreeModelDao.Properties.Subject.eq("4")).list()
        // The question linked to each free entry must also be in subject 4.
        assertTrue(free.isNotEmpty() && free.all { it.getQuestion().subject == "4" })
    }

    @Test
    fun wrongAndCollectedQuestionsComeBackInANewSession() {
        // Written as QuestionFragment writes them: optionB = question id, optionC = collected, optionD = answered wrong.
        val dao = userSession().collectOrErrorQuestionModelDao
        dao.insert(CollectOrErrorQuestionModel().apply { optionB = "12"; optionC = "0"; optionD = "1"; answer = "1"; createTime = 5L })
        dao.insert(CollectOrErrorQuestionModel().apply { optionB = "34"; optionC = "1"; optionD = "0"; answer = "1"; updateTime = 6L })

        // A new session, so the rows come from the database rather than from the first session's
        // cache.
        val again = userSession().collectOrErrorQuestionModelDao
        val wrong = again.queryBuilder().where(CollectOrErrorQuestionModelDao.Properties.QuestionIsError.eq("1")).list()
        val collected = again.queryBuilder().where(CollectOrErrorQuestionModelDao.Properties.QuestionIsCollect.eq("1")).list()
        // QuestionIsError selects by optionD and QuestionIsCollect by optionC, so each query finds
        // only the one row written with 1 in that field.
        assertEquals(listOf("12"), wrong.map { it.optionB })
        assertEquals(listOf("34"), collected.map { it.optionB })
        // updateTime comes back unchanged after the round trip.
        assertEquals(6L, collected[0].updateTime)
    }
}
