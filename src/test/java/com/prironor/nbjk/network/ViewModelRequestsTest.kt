/*
 * Runs the app's view models against a BackendServer started before each test and stopped after
 * it, and checks what each view model posts to its LiveData. Each test subscribes with collect
 * before making the request, then turns the main looper with waitUntil until a value arrives. The
 * cases are a dictionary fetch, a server error code, a lapsed login, and a paged list built from
 * results uploaded earlier in the same test.
 */
package com.prironor.nbjk.network

import backend.BackendServer
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel
import com.prironor.nbjk.ui.viewmodel.MainModel
import com.prironor.nbjk.ui.viewmodel.SimulateResultListModel
import com.prironor.nbjk.ui.activity.AppDriver
import com.prironor.nbjk.ui.activity.AppDriver.collect
import com.prironor.nbjk.ui.activity.AppDriver.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's view models against the backend stand-in on loopback, through the HttpManager set-up of the app's start.
 */
@RunWith(RobolectricTestRunner::class)
class ViewModelRequestsTest {

    /**
     * Set in startServer before each test; AppDriver.startServer also copies its base URL into
     * ApiUrls.baseUrl before returning it.
     */
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = AppDriver.startServer()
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

        waitUntil { params.isNotEmpty() }
        // single() fails unless exactly one list was posted; associate maps each dictLabel to its
        // dictValue, and a repeated label keeps its last value.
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

        // An unknown key still posts "-1" on configValue, while errorMsg carries code 500 and the
        // server's message; errors is read as soon as values fills, so it must have been posted by
        // then.
        waitUntil { values.isNotEmpty() }
        assertEquals(listOf("-1"), values)
        assertEquals(500, errors.single().errCode)
        assertEquals("参数键名不存在：no.such.key", errors.single().errorMsg)
    }

    @Test
    fun aLapsedLoginIsToldApartFromOtherErrors() {
        // The stored token is set before the view model exists; the 401 must arrive on
        // tokeDeadlineExceptionMsg only, with nothing posted on errorMsg.
        AppSettings.setToken("lapsed")
        val vm = BaseViewModel()
        val lapsed = collect(vm.tokeDeadlineExceptionMsg)
        val errors = collect(vm.errorMsg)

        vm.collectQuestion("11", 1)

        waitUntil { lapsed.isNotEmpty() }
        assertEquals(401, lapsed.single().errCode)
        assertTrue(errors.isEmpty())
    }

    @Test
    fun aPagedListReturnsItsTotal() {
        val main = MainModel()
        val users = collect(main.wechatUserLive)
        // A sign-in request comes first, and the test waits for its answer before any result is
        // uploaded.
        main.fetchWechatUserInfo("code-of-a-test-user")
        waitUntil { users.isNotEmpty() }
        val vm = BaseViewModel()
        val uploaded = collect(vm.resultData)
        // Two 小车 results and one 货车 result; each upload waits for its own post (size == i + 1), so
        // the uploads reach the server one at a time and in order.
        listOf(90 to "小车", 95 to "小车", 80 to "货车").forEachIndexed { i, (score, type) ->
            vm.uploadResults(score, type, "1")
            waitUntil { uploaded.size == i + 1 }
        }

        val list = SimulateResultListModel()
        val pages = collect(list.pageState)
        list.loadResultList(true, "小车")

        waitUntil { pages.isNotEmpty() }
        // Only the two 小车 results are counted: the total is "2" and the scores come back as 95
        // then 90, the reverse of upload order; both fit on one page, so isLastPage holds.
        assertEquals("2", pages.single().total)
        assertEquals(listOf(95, 90), pages.single().listData.map { it.score })
        assertTrue(pages.single().isLastPage)
    }
}
