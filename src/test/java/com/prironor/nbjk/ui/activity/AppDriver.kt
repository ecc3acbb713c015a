package com.prironor.nbjk.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import androidx.lifecycle.LiveData
import backend.BackendServer
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.model.bean.WechatBean
import com.prironor.nbjk.network.ApiUrls
import com.prironor.nbjk.ui.viewmodel.MainModel
import com.prironor.nbjk.utils.PreferencesUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.concurrent.TimeUnit

/**
 * Drives the app as a user's device would: the backend stand-in on loopback, screens started the way the app starts
 * them, and the main looper's clock moved on while answers from the network and the app's own delays come in.
 */
object AppDriver {

    fun startServer(): BackendServer = BackendServer.start(0).also { ApiUrls.baseUrl = it.baseUrl(); describeSounds(); newProcess() }

    /**
     * Each test starts the app anew: what the app and its libraries keep for the life of their process (the one wait
     * dialog the screens share, FileProvider's folders) went with the last test's process
     */
    private fun newProcess() {
        staticField("com.prironor.nbjk.ext.WaitDialogExtKt", "waitDialog").set(null, null)
        (staticField("androidx.core.content.FileProvider", "sCache").get(null) as HashMap<*, *>).clear()
    }

    private fun staticField(type: String, name: String) = Class.forName(type).getDeclaredField(name).apply { isAccessible = true }

    /** Robolectric's media player plays only what it is told of: the app's sounds (answer clips, question audio) as a device has them, one second each */
    fun describeSounds() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }

    /** The privacy policy was accepted on an earlier start */
    fun consentGiven() = PreferencesUtils(RuntimeEnvironment.getApplication()).putBoolean("isCheck", true)

    /** Signs in with a WeChat auth code through the login endpoint and keeps the user, as the login page's flow ends */
    fun signIn(code: String): WechatBean {
        val users = ArrayList<WechatBean>()
        MainModel().apply { wechatUserLive.observeForever { users.add(it) } }.fetchWechatUserInfo(code)
        waitUntil { users.isNotEmpty() }
        AppSettings.saveUser(users[0])
        return users[0]
    }

    /** Every value live takes from now on */
    fun <T> collect(live: LiveData<T>): MutableList<T> = mutableListOf<T>().also { values -> live.observeForever { values.add(it) } }

    /** Runs the main looper, 100 ms of its clock at a time, until done() holds */
    fun waitUntil(timeoutMillis: Long = 60_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        var n = 0
        while (!done()) {
            n++
            check(System.currentTimeMillis() < end) { "timed out after $n turns" }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
    }

    /** The next activity that the app started, if any */
    fun nextStarted(from: Activity): Intent? = shadowOf(from).nextStartedActivity

    /** Waits for from to start an activity, and gives its intent */
    fun started(from: Activity): Intent {
        var intent: Intent? = null
        waitUntil { intent = nextStarted(from); intent != null }
        return intent!!
    }

    /** The user has agreed to the policies and starts the app from the launcher: the main screen it opens */
    fun startMainScreen(): MainActivity {
        consentGiven()
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        return follow(launcher, MainActivity::class.java).get()
    }

    /** Waits for from to start an activity of type, then starts it as the system would */
    fun <T : Activity> follow(from: Activity, type: Class<T>): ActivityController<T> {
        val intent = started(from)
        check(intent.component!!.className == type.name) { "started ${intent.component}" }
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** WeChat is installed on the phone, signed with the certificate the WeChat SDK checks for */
    fun weChatInstalled() = shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
        packageName = "com.tencent.mm"
        applicationInfo = ApplicationInfo().also { it.packageName = packageName }
        @Suppress("DEPRECATION")
        signatures = arrayOf(Signature(WECHAT_CERTIFICATE))
    })

    private const val WECHAT_CERTIFICATE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499"
}
