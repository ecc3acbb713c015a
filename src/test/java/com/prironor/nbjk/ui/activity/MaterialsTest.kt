/*
 * Follows four routes from the main screen to outside content: the mini program, the learning
 * material page, the answers PDF, and the policy links. WeChat is a content provider registered
 * under the WeChat SDK authority; it records each query so the test can read what the SDK sent.
 * PdfEngine and its Page are Robolectric shadows that let PdfRenderer count pages from the file's
 * raw text and draw nothing. tap waits for a view to be shown with a size before clicking it,
 * texts flattens TextView contents, and find searches depth-first for the first view of a type.
 * spans and openedBy serve the policy-link test, mapping each ClickableSpan to the text it covers
 * and following the page it opens.
 */
package com.prironor.nbjk.ui.activity

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.utils.FileUtils
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileInputStream

/**
 * Mini program, learning material, answers PDF, policy pages: each from the main screen's tab or row.
 */
@RunWith(RobolectricTestRunner::class)
class MaterialsTest {

    private val server = AppDriver.startServer()

    @After
    fun stopServer() = server.stop()

    /** The WeChat app on the phone: the SDK hands it a mini-program launch through this provider */
    class WeChat : ContentProvider() {
        override fun onCreate() = true
        // The last path segment names the SDK call and the selection arguments carry its values,
        // so each record is [call, arg0, arg1, ...]. Returning null gives the SDK no cursor.
        override fun query(uri: Uri, p: Array<String>?, s: String?, args: Array<String>?, o: String?): Cursor? {
            launches.add(listOf(uri.lastPathSegment!!) + args.orEmpty())
            return null
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, args: Array<String>?) = 0

        companion object {
            /**
             * The list lives in the companion object because the platform, not the test, creates
             * the provider instance. The test can only reach the records through this shared list.
             */
            val launches = ArrayList<List<String>>()
        }
    }

    /** The phone's PDF engine (native code that Robolectric lacks): counts a file's pages and draws each one blank */
    @Implements(PdfRenderer::class)
    class PdfEngine {
        @RealObject
        private lateinit var renderer: PdfRenderer
        private var pages = 0

        @Implementation
        protected fun __constructor__(input: ParcelFileDescriptor) {
            // ISO-8859-1 maps each byte to exactly one char, so binary streams in the PDF survive
            // the conversion and the regex can scan the raw file.
            val pdf = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
            // The word boundary excludes "/Type /Pages", the page tree node, so only leaf page
            // objects are counted. For example, a file with two /Page objects and one /Pages node
            // gives 2.
            pages = Regex("/Type\\s*/Page\\b").findAll(pdf).count()
        }

        @Implementation
        protected fun getPageCount() = pages

        /**
         * Builds a real PdfRenderer.Page through its hidden constructor, which the Page shadow
         * below intercepts, so no native page is ever opened.
         */
        @Implementation
        protected fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java,
            ClassParameter.from(PdfRenderer::class.java, renderer), ClassParameter.from(Int::class.javaPrimitiveType!!, index))

        @Implementation
        protected fun close() = Unit

        @Implements(PdfRenderer.Page::class)
        class Page {
            @Implementation
            protected fun __constructor__(renderer: PdfRenderer, index: Int) = Unit

            /**
             * Every page reports 200 by 200, so bitmaps made for rendering have a fixed, nonzero
             * size.
             */
            @Implementation
            protected fun getWidth() = 200

            @Implementation
            protected fun getHeight() = 200

            /**
             * The bitmap is left untouched, so every page renders blank.
             */
            @Implementation
            protected fun render(bitmap: Bitmap, clip: Rect?, transform: Matrix?, mode: Int) = Unit

            @Implementation
            protected fun close() = Unit
        }
    }


    private fun MainActivity.openTab(index: Int) = findViewById<ViewGroup>(R.id.bottomWidgetLayout)!!.getChildAt(index).performClick()

    /** Taps view as a finger does: it must be on screen with a size */
    private fun tap(view: View) {
        // performClick also works on hidden or zero-size views. This wait keeps the test from
        // clicking a control a user could not see or touch.
        AppDriver.waitUntil { view.isShown && view.width > 0 && view.height > 0 }
        assertTrue(view.performClick())
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The search is depth-first with the parent before its children, so among several matches the
     * first one in child order wins.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    @Test
    fun theMiniProgramTileOpensTheMiniProgramThatTheServerNames() {
        AppDriver.weChatInstalled()
        // Registers the recording provider under the authority that the WeChat SDK queries.
        Robolectric.setupContentProvider(WeChat::class.java, "com.tencent.mm.sdk.comm.provider")
        val main = AppDriver.startMainScreen()
        main.openTab(1)
        val tile = main.findViewById<View>(R.id.publicZoneCl)!!
        assertEquals(listOf("微信小程序 · 公众号专区"), texts(tile))

        tap(tile)

        val launch = WeChat.launches.single { it[0] == "launchWXMiniprogram" }
        // subList(2, 5) is query arguments 1 to 3, skipping argument 0. They must equal the
        // mini-program name and page that LaunchTest finds stored under CTJK_XCX_NAME and
        // CTJK_XCX_GZH_PAGE, followed by "0".
        assertEquals(listOf("gh_000000000001", "pages/index/index", "0"), launch.subList(2, 5))
    }

    @Test
    fun theLearningMaterialRowShowsTheFirstMaterial() {
        AppDriver.signIn("code-of-a-reader")
        val main = AppDriver.startMainScreen()
        main.openTab(2)
        val row = main.findViewById<View>(R.id.policyRl)!!
        assertEquals(listOf("学习资料"), texts(row))

        tap(row)
        val page = AppDriver.follow(main, PDFHtmlDetailActivity::class.java).get()

        val web = find(page.findViewById(R.id.container)!!, WebView::class.java)!!
        // The WebView loads after the page is set up, so the test waits for any URL before
        // comparing.
        AppDriver.waitUntil { shadowOf(web).lastLoadedUrl != null }
        // The learning material row loads answers.pdf from the test server, not the handbook used
        // in the next test.
        assertEquals(server.baseUrl() + "media/answers.pdf", shadowOf(web).lastLoadedUrl)
    }

    @Test
    @Config(shadows = [PdfEngine::class, PdfEngine.Page::class])
    fun theTappedAnswersPdfIsTheOneShownDownloadedAndMailed() {
        AppDriver.signIn("code-of-a-reader")
        val main = AppDriver.startMainScreen()
        main.openTab(2)
        tap(main.findViewById(R.id.answerPdfRl)!!)
        val list = AppDriver.follow(main, LearningMaterialActivity::class.java).get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Exactly two rows are expected, and the second is the handbook entry: its texts are its
        // title and its start button.
        AppDriver.waitUntil { rows.childCount == 2 }
        assertEquals(listOf("学车必看手册", "开始学习"), texts(rows.getChildAt(1)))

        tap(rows.getChildAt(1).findViewById(R.id.startLearningBt)!!)
        val pdf = AppDriver.follow(list, LearningMaterialPDFActivity::class.java).get()
        // the handbook has two pages, the answers one
        val pages = pdf.findViewById<LinearLayout>(R.id.materialPdfLi)!!
        AppDriver.waitUntil { pages.childCount > 0 }
        // The count comes from PdfEngine, which counts the /Type /Page objects in the served file.
        assertEquals(2, (pages.getChildAt(0) as androidx.viewpager.widget.ViewPager).adapter!!.count)

        // Both storage permissions are granted before the download tap, which writes into
        // FileUtils.downloadDir.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(pdf.findViewById(R.id.downloadFileFl)!!)
        val saved = File(FileUtils.downloadDir, "学车必看手册.pdf")
        AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() == "资料已下载到:" + saved.path }
        // The saved bytes must equal the file the test server serves from its data folder, so the
        // download is neither truncated nor altered.
        assertArrayEquals(File("stubs/backend/data/media/handbook.pdf").readBytes(), saved.readBytes())

        tap(pdf.findViewById(R.id.sendMailFl)!!)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.tv_input_message)!!.setText("reader@example.com")
        tap(dialog.findViewById<Button>(R.id.confirmDialogBt)!!)
        AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() == "资料已发送至 reader@example.com" }
        // single fails unless the server recorded exactly one mail request, and that mail's title
        // must be the name of the tapped material.
        assertEquals("学车必看手册", server.mails().single().get("title").asString)
    }

    /** The spans of text, by the words they cover */
    private fun spans(text: TextView): Map<String, ClickableSpan> {
        val spanned = text.text as Spanned
        // The keys are the exact covered text, brackets included. Two spans over the same words
        // would keep only the last one.
        return spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
            .associateBy { spanned.subSequence(spanned.getSpanStart(it), spanned.getSpanEnd(it)).toString() }
    }

    /** Taps span in text, follows to the page it opens and gives the address that page loaded and its title */
    private fun openedBy(text: TextView, span: ClickableSpan, from: android.app.Activity): Pair<String?, String?> {
        // onClick receives the TextView as its widget, just as a real tap on the span would pass
        // it.
        span.onClick(text)
        val page = AppDriver.follow(from, HtmlLoadDetailActivity::class.java).get()
        val web = find(page.findViewById(R.id.container)!!, WebView::class.java)!!
        return shadowOf(web).lastLoadedUrl to page.intent.getStringExtra("titleName")
    }

    @Test
    fun thePolicyLinksOfTheConsentDialogAndTheLoginPageOpenTheirOwnPages() {
        val privacy = "https://app.example/agreement.html" to "隐私政策"
        val service = "https://service.example/agreement.html" to "服务协议"
        // This test does not call consentGiven, and it waits for the launcher to show the consent
        // dialog.
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val consent = ShadowDialog.getLatestDialog()
        val info = consent.findViewById<TextView>(R.id.infoText)!!
        val links = spans(info)
        // The consent dialog and the login page word the service link differently, yet both links
        // must open the same address and title.
        assertEquals(setOf("《隐私政策》", "《用户服务协议》"), links.keys)
        assertEquals(privacy, openedBy(info, links["《隐私政策》"]!!, launcher))
        assertEquals(service, openedBy(info, links["《用户服务协议》"]!!, launcher))

        // Accepting the consent dialog is what lets the launcher move on to the main screen that
        // is followed next.
        consent.findViewById<Button>(R.id.onAcceptBt)!!.performClick()
        val main = AppDriver.follow(launcher, MainActivity::class.java).get()
        // With nobody signed in, tab 2 shows the login page, which holds the second set of policy
        // links.
        main.openTab(2)
        val login = main.findViewById<TextView>(R.id.servicePolicy)!!
        AppDriver.waitUntil { login.isShown }
        val loginLinks = spans(login)
        assertEquals(setOf("《隐私政策》", "《用户协议》"), loginLinks.keys)
        assertEquals(privacy, openedBy(login, loginLinks["《隐私政策》"]!!, main))
        assertEquals(service, openedBy(login, loginLinks["《用户协议》"]!!, main))
    }
}
