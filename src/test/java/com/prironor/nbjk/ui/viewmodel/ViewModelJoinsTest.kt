/*
 * Calls CollectOrErrorModel, TrulyExamModel and LearningModel directly, and gathers the values
 * they emit through AppDriver.collect into lists that grow with each emission. The wrong-question
 * test backs up two ids, reads them back, clears them and reads again, so each load adds one entry
 * to lists. The region test checks that the province list is non-empty, and the material test only
 * that some value arrives.
 */
package com.prironor.nbjk.ui.viewmodel

import backend.BackendServer
import com.prironor.nbjk.application.SDApplication
import com.prironor.nbjk.model.bean.UploadQuestionBean
import com.prironor.nbjk.ui.activity.AppDriver
import com.prironor.nbjk.ui.activity.AppDriver.collect
import com.prironor.nbjk.ui.activity.AppDriver.signIn
import com.prironor.nbjk.ui.activity.AppDriver.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * View models under the names their screens call, against the backend stand-in on loopback.
 */
@RunWith(RobolectricTestRunner::class)
class ViewModelJoinsTest {

    private lateinit var server: BackendServer

    /**
     * The server starts before each test and stops after it, so the tests do not share it.
     */
    @Before
    fun startServer() {
        server = AppDriver.startServer()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun theWrongBookIsBackedUpReadBackAndCleared() {
        signIn("code-of-a-test-user")
        // subjectType is set on the shared application view model before the model is built.
        SDApplication.appViewModelInstance.subjectType.value = "1"
        val vm = CollectOrErrorModel()
        val backups = collect(vm.bakResult)
        val lists = collect(vm.questionList2)
        val cleaned = collect(vm.cleanState)

        vm.backupWrong("1", arrayOf(UploadQuestionBean().apply { id = 11 }, UploadQuestionBean().apply { id = 12 }))
        waitUntil { backups.isNotEmpty() }
        vm.loadWrong("1", false)
        waitUntil { lists.isNotEmpty() }
        // The ids are sorted before comparing, so the order in which they are read back does not
        // matter.
        assertEquals(listOf(11L, 12L), lists.single().map { it.id }.sorted())

        vm.cleanError()
        waitUntil { cleaned.isNotEmpty() }
        vm.loadWrong("1", false)
        // The second load adds the second entry, which must be empty after cleanError.
        waitUntil { lists.size == 2 }
        assertTrue(lists[1].isEmpty())
    }

    @Test
    fun regionsAndMaterialsLoad() {
        val truly = TrulyExamModel()
        val provinces = collect(truly.provinceLiveData)
        truly.loadProvinces()
        waitUntil { provinces.isNotEmpty() }
        assertTrue(provinces.single().isNotEmpty())

        val learning = LearningModel()
        val materials = collect(learning.materialList)
        learning.loadMaterials()
        waitUntil { materials.isNotEmpty() }
    }
}
