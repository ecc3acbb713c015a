/*
 * Checks three update paths against the server from AppDriver.startServer: an app update offered
 * from the 我的 page through AppUpdateActivity, a forced app update shown at start, and a
 * question-bank download at start. Each test sets values in BackendServer's dictionary before the
 * main screen starts. It then finds the update dialog by one of its view ids with shownDialogWith
 * and presses buttons through tap. Both app-update tests call installerPresent first and end in
 * assertInstallerGetsTheDownloadedApk, which compares the written file with the stub APK byte for
 * byte.
 */
package com.prironor.nbjk.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import backend.BackendServer
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.db.QuestionRepository
import com.prironor.nbjk.ui.fragment.MineFragment
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * App update (from the 我的 page and at start, forced or not) and question-bank update at start.
 */
@RunWith(RobolectricTestRunner::class)
class UpdatesTest {

    private val server = AppDriver.startServer()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stopServer() = server.stop()


    /** The phone's package installer, which opens APK files the app may install */
    private fun installerPresent() {
        val packages = shadowOf(app.packageManager)
        // Registering this component with a VIEW filter for content URIs of the APK MIME type lets
        // an implicit ACTION_VIEW intent of that shape resolve to an activity in Robolectric's
        // package manager.
        val installer = ComponentName("com.android.packageinstaller", "InstallStart")
        packages.addActivityIfNotPresent(installer)
        packages.addIntentFilterForActivity(installer, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("content")
            addDataType("application/vnd.android.package-archive")
        })
        // Makes canRequestPackageInstalls report true, the check an app makes before it may hand
        // an APK to the installer on Android 8 and later.
        packages.setCanRequestPackageInstalls(true)
    }

    /** The dialog now showing that holds the view id */
    private fun shownDialogWith(id: Int): Dialog {
        var dialog: Dialog? = null
        // Keeps the last dialog that is still showing and holds the id, and returns whether one
        // was found. A dismissed dialog with the same view does not count.
        AppDriver.waitUntil { dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }; dialog != null }
        return dialog!!
    }

    private fun tap(view: View) {
        // Clicks only once the view is on screen and laid out with a width. performClick returns
        // false when no click listener is set, and the assert turns that into a failure.
        AppDriver.waitUntil { view.isShown && view.width > 0 }
        assertTrue(view.performClick())
    }

    /** Waits for from to hand the downloaded APK to the installer */
    private fun assertInstallerGetsTheDownloadedApk(from: Activity) {
        // The APK is expected as app.apk in the app's external Documents directory, and the
        // intent's data must be that file's FileProvider URI, which matches the content scheme of
        // the installer's filter.
        val apk = File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "app.apk")
        val intent = AppDriver.started(from)
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/vnd.android.package-archive", intent.type)
        assertEquals(FileProvider.getUriForFile(app, "com.money.NiuBiJiaKao.fileprovider", apk), intent.data)
        // The stub path is relative to the test's working directory.
        assertArrayEquals(File("stubs/backend/data/media/app.apk").readBytes(), apk.readBytes())
    }

    @Test
    fun theSameVersionOffersNothingAndANewerOneFromTheMinePageIsDownloadedForTheInstaller() {
        installerPresent()
        AppDriver.signIn("code-of-an-updater")
        val main = AppDriver.startMainScreen()
        // the question bank is checked only once the app is found up to date
        AppDriver.waitUntil { main.viewModel.versionListLive.value != null }
        // getShownDialogs also lists dialogs already dismissed, so this shows that no update
        // dialog appeared at any point while the version was unchanged.
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<View>(R.id.tv_update_update) != null })

        // Raising version_code to 2 makes the next check from the update page find a newer
        // version.
        BackendServer.setDictValue("android_update", "version_code", "2")
        main.switchTab(2)
        tap((main.viewModel.fragments[2] as MineFragment).binding.versionLayout)
        val update = AppDriver.follow(main, AppUpdateActivity::class.java).get()
        tap(update.findViewById(R.id.checkforupdates)!!)
        val dialog = shownDialogWith(R.id.tv_update_update)
        assertEquals("优化练题体验，修复已知问题", dialog.findViewById<TextView>(R.id.update_content)!!.text.toString())
        tap(dialog.findViewById(R.id.tv_update_update)!!)

        assertInstallerGetsTheDownloadedApk(update)
        // Once the hand-off is done, the progress text reads 100% and the dialog, which is not
        // forced, has closed.
        assertEquals("100%", dialog.findViewById<TextView>(R.id.pb_update_progress_tv)!!.text.toString())
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun aForcedUpdateAtStartCannotBeClosedAndHandsTheApkToTheInstaller() {
        installerPresent()
        // IS_NEED_UPDATE set to 1, together with version_code 2, makes the start-up dialog open
        // with its close control hidden.
        BackendServer.setDictValue("nbjk_set", "IS_NEED_UPDATE", "1")
        BackendServer.setDictValue("android_update", "version_code", "2")
        val main = AppDriver.startMainScreen()

        val dialog = shownDialogWith(R.id.tv_update_update)
        assertEquals(View.INVISIBLE, dialog.findViewById<View>(R.id.tv_update_close)!!.visibility)
        tap(dialog.findViewById(R.id.tv_update_update)!!)

        assertInstallerGetsTheDownloadedApk(main)
        // The forced dialog stays showing after the APK has gone to the installer.
        assertTrue(dialog.isShowing)
    }

    @Test
    fun aNewerQuestionBankAtStartReplacesTheBundledOneAndItsQuestionsAreRead() {
        BackendServer.setDictValue("update_db", "version_num", "20240301")
        AppDriver.startMainScreen()

        val dialog = shownDialogWith(R.id.startDownloadBt)
        assertTrue(dialog.findViewById<TextView>(R.id.title2Tv)!!.text.contains("20240301"))
        val button = dialog.findViewById<TextView>(R.id.startDownloadBt)!!
        tap(button)
        // The same button first starts the download, then changes its text to 完成, and a second
        // press closes the dialog.
        AppDriver.waitUntil { button.isShown && button.text == "完成" }
        // a finger's second tap on a button comes after the app's 1.5 s guard against double taps
        Thread.sleep(1500)
        tap(button)
        assertTrue(!dialog.isShowing)

        // A new QuestionRepository reads the replaced bank. Question 281 is found both through a
        // where clause and through an id list, and in both it carries the added text.
        val questions = QuestionRepository(app)
        assertEquals("20240301", questions.queryVersion())
        assertTrue(questions.queryQuestions("id = 281", null).single().issue.startsWith("（2024年3月新增）"))
        assertTrue(questions.queryQuestionsByIds("281").single().issue.startsWith("（2024年3月新增）"))
    }
}
