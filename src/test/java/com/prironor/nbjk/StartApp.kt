package com.prironor.nbjk

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.network.ApiUrls
import com.prironor.nbjk.ui.activity.AppDriver
import com.prironor.nbjk.ui.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start (not a test; the README's start command runs it): the backend stand-in on loopback, then the app under
 * Robolectric from the manifest's launcher activity with the manifest's Application, the way a first start goes:
 * consent dialog (accepted), splash ad, main screen and each of its tabs. For every screen it writes
 * target/start/NN-name.png (what the screen shows) and target/start/NN-name.txt (the texts on it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    private val out = File("target/start")
    private var count = 0

    @Test
    fun start() {
        val server = BackendServer.start(0)
        System.setProperty("nbjk.baseUrl", server.baseUrl())
        ApiUrls.baseUrl = server.baseUrl()
        AppDriver.describeSounds()
        out.deleteRecursively()
        out.mkdirs()

        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcherClass = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val launcher = Robolectric.buildActivity(launcherClass, launch).setup().get()

        AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val consent = ShadowDialog.getLatestDialog()
        shot("consent", launcher, consent)
        consent.findViewById<View>(R.id.onAcceptBt)!!.performClick()

        val splash = launcher.findViewById<ViewGroup>(R.id.splash_container)!!
        AppDriver.waitUntil { splash.childCount > 0 }
        shot("splash-ad", launcher)

        val main = AppDriver.follow(launcher, MainActivity::class.java).get()
        val tabs = main.findViewById<ViewGroup>(R.id.bottomWidgetLayout)!!
        for (i in 0 until tabs.childCount) {
            tabs.getChildAt(i).performClick()
            shot("main-tab-$i", main)
        }
        server.stop()
        println("start: ${count} screens written to ${out.absolutePath}")
    }

    /** Lets the screen settle for a second of its clock, then draws it (and a dialog over it) and lists its texts */
    private fun shot(name: String, activity: Activity, dialog: Dialog? = null) {
        repeat(10) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        val texts = visibleTexts(root).toMutableList()
        dialog?.window?.decorView?.let {
            canvas.drawColor(Color.argb(0x80, 0, 0, 0))
            canvas.save()
            canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            it.draw(canvas)
            canvas.restore()
            texts += visibleTexts(it)
        }
        val file = "%02d-%s".format(++count, name)
        File(out, "$file.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "$file.txt").writeText(texts.joinToString("\n", postfix = "\n"))
    }

    private fun visibleTexts(view: View): List<String> {
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return emptyList()
        return when (view) {
            is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
