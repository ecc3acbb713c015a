package com.prironor.nbjk.ui.activity

import android.app.Activity
import android.content.Intent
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

    fun startServer(): BackendServer = BackendServer.start(0).also { ApiUrls.baseUrl = it.baseUrl(); describeSounds() }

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

    /** Waits for from to start an activity of type, then starts it as the system would */
    fun <T : Activity> follow(from: Activity, type: Class<T>): ActivityController<T> {
        val intent = started(from)
        check(intent.component!!.className == type.name) { "started ${intent.component}" }
        return Robolectric.buildActivity(type, intent).setup()
    }
}
