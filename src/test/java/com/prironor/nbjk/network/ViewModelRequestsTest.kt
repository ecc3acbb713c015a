package com.prironor.nbjk.network

import android.os.Looper
import androidx.lifecycle.LiveData
import backend.BackendServer
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel
import com.prironor.nbjk.ui.viewmodel.MainModel
import com.prironor.nbjk.ui.viewmodel.SimulateResultListModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's view models against the backend stand-in on loopback, through the HttpManager set-up of the app's start.
 */
@RunWith(RobolectricTestRunner::class)
class ViewModelRequestsTest {

    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start(0)
        ApiUrls.baseUrl = server.baseUrl()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun getParamsBringsTheServersDictionarySettings() {
        val vm = BaseViewModel()
        val params = collect(vm.paramsModel)

        vm.getParams()

        waitFor { params.isNotEmpty() }
        val settings = params.single().associate { it.dictLabel to it.dictValue }
        assertEquals("0", settings["IS_VIDEO_FREE"])
        assertEquals("0", settings["CTJK_ANDROID_LOCAL_QUESTION"])
        assertEquals("gh_000000000001", settings["CTJK_XCX_NAME"])
    }

    @Test
    fun anErrorCodeReachesTheErrorChannelWithTheServersMessage() {
        val vm = BaseViewModel()
        val errors = collect(vm.errorMsg)
        val values = collect(vm.configValue)

        vm.getSystemConfiguration("no.such.key")

        waitFor { values.isNotEmpty() }
        assertEquals(listOf("-1"), values)
        assertEquals(500, errors.single().errCode)
        assertEquals("参数键名不存在：no.such.key", errors.single().errorMsg)
    }

    @Test
    fun aLapsedLoginIsToldApartFromOtherErrors() {
        AppSettings.setToken("lapsed")
        val vm = BaseViewModel()
        val lapsed = collect(vm.tokeDeadlineExceptionMsg)
        val errors = collect(vm.errorMsg)

        vm.collectQuestion("11", 1)

        waitFor { lapsed.isNotEmpty() }
        assertEquals(401, lapsed.single().errCode)
        assertTrue(errors.isEmpty())
    }

    @Test
    fun aPagedListReturnsItsTotal() {
        val main = MainModel()
        val users = collect(main.wechatUserLive)
        main.fetchWechatUserInfo("code-of-a-test-user")
        waitFor { users.isNotEmpty() }
        val vm = BaseViewModel()
        val uploaded = collect(vm.resultData)
        listOf(90 to "小车", 95 to "小车", 80 to "货车").forEachIndexed { i, (score, type) ->
            vm.uploadResults(score, type, "1")
            waitFor { uploaded.size == i + 1 }
        }

        val list = SimulateResultListModel()
        val pages = collect(list.pageState)
        list.loadResultList(true, "小车")

        waitFor { pages.isNotEmpty() }
        assertEquals("2", pages.single().total)
        assertEquals(listOf(95, 90), pages.single().listData.map { it.score })
        assertTrue(pages.single().isLastPage)
    }

    private fun <T> collect(live: LiveData<T>): MutableList<T> {
        val values = mutableListOf<T>()
        live.observeForever { values.add(it) }
        return values
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no answer from the server" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }
}
