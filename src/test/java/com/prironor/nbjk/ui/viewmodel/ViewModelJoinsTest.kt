package com.prironor.nbjk.ui.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import backend.BackendServer
import com.prironor.nbjk.application.SDApplication
import com.prironor.nbjk.model.bean.UploadQuestionBean
import com.prironor.nbjk.network.ApiUrls
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * View models under the names their screens call, against the backend stand-in on loopback.
 */
@RunWith(RobolectricTestRunner::class)
class ViewModelJoinsTest {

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
    fun theWrongBookIsBackedUpReadBackAndCleared() {
        signIn()
        SDApplication.appViewModelInstance.subjectType.value = "1"
        val vm = CollectOrErrorModel()
        val backups = collect(vm.bakResult)
        val lists = collect(vm.questionList2)
        val cleaned = collect(vm.cleanState)

        vm.backupWrong("1", arrayOf(UploadQuestionBean().apply { id = 11 }, UploadQuestionBean().apply { id = 12 }))
        waitFor { backups.isNotEmpty() }
        vm.loadWrong("1", false)
        waitFor { lists.isNotEmpty() }
        assertEquals(listOf(11L, 12L), lists.single().map { it.id }.sorted())

        vm.cleanError()
        waitFor { cleaned.isNotEmpty() }
        vm.loadWrong("1", false)
        waitFor { lists.size == 2 }
        assertTrue(lists[1].isEmpty())
    }

    @Test
    fun regionsAndMaterialsLoad() {
        val truly = TrulyExamModel()
        val provinces = collect(truly.provinceLiveData)
        truly.loadProvinces()
        waitFor { provinces.isNotEmpty() }
        assertTrue(provinces.single().isNotEmpty())

        val learning = LearningModel()
        val materials = collect(learning.materialList)
        learning.loadMaterials()
        waitFor { materials.isNotEmpty() }
    }

    private fun signIn() {
        val main = MainModel()
        val users = collect(main.wechatUserLive)
        main.fetchWechatUserInfo("code-of-a-test-user")
        waitFor { users.isNotEmpty() }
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
