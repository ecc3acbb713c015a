/*
 * Checks sign-in and the account screens, each test with its own BackendServer, which is stopped
 * after the test. The first test has the WeChat SDK deliver a SendAuth response to WXEntryActivity
 * as a phone would, then checks that the 我的 page shows the user and an ad. The other tests sign in
 * directly with AppDriver.signIn, open the third bottom tab and follow a tap into MineActivity.
 * The last test runs the account-deletion dialog through its countdown and checks that the app is
 * back at the login page.
 */
package com.prironor.nbjk.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.money.NiuBiJiaKao.R
import com.money.NiuBiJiaKao.wxapi.WXEntryActivity
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.databinding.FrgMineLayoutBinding
import com.prironor.nbjk.databinding.FrgMineLayoutBindingImpl
import com.prironor.nbjk.ui.fragment.MineFragment
import com.prironor.nbjk.ui.fragment.WechatLoginFragment
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * WeChat sign-in through the SDK's answer, the 我的 page and 个人中心, deleting the account.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /**
     * Started when the class is constructed, and JUnit constructs it once per test method, so each
     * test gets a new server along with the state reset in AppDriver.startServer.
     */
    private val server = AppDriver.startServer()

    @After
    fun stopServer() = server.stop()


    /** Taps the 我的 tab and waits for its page */
    private fun MainActivity.openMinePage(): MineFragment {
        // Child 2 of the bottom bar is the third tab, and fragments[2] is its page: MineFragment
        // when signed in and WechatLoginFragment when not, as the first test shows.
        findViewById<ViewGroup>(R.id.bottomWidgetLayout)!!.getChildAt(2).performClick()
        AppDriver.waitUntil { (viewModel.fragments[2] as? MineFragment)?.isResumed == true }
        return viewModel.fragments[2] as MineFragment
    }

    /**
     * The !! fails the test if the id is not in the fragment's view.
     */
    private fun MineFragment.text(id: Int) = requireView().findViewById<TextView>(id)!!.text.toString()

    @Test
    fun weChatsAnswerSignsTheUserInAndTheMinePageShowsThem() {
        val main = AppDriver.startMainScreen()
        main.findViewById<ViewGroup>(R.id.bottomWidgetLayout)!!.getChildAt(2).performClick()
        // No user is signed in yet, so the third tab holds the WeChat login page.
        AppDriver.waitUntil { (main.viewModel.fragments[2] as? WechatLoginFragment)?.isResumed == true }

        // WeChat answers the login page's SendAuth.Req through the SDK's channel, as on a phone
        val app = RuntimeEnvironment.getApplication()
        // The response is packed into a Bundle the way the SDK packs it, the SDK's token entry is
        // added, and the bundle is sent to the app's own package.
        val resp = SendAuth.Resp().apply { code = "code-from-wechat"; state = "wechat_sdk_fth"; errCode = BaseResp.ErrCode.ERR_OK }
        val answer = Bundle().also { resp.toBundle(it) }
        answer.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
        assertTrue(MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=YOUR_WX_APPID"
            bundle = answer
        }))
        // Robolectric records the intent that send() started instead of launching it, so the test
        // checks the target class and builds WXEntryActivity from that intent.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, intent.component!!.className)
        Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup()

        val mine = main.openMinePage()
        // isVip turns "0" only once the signed-in user's data has been handled, so the stored user
        // is read after this wait.
        AppDriver.waitUntil { AppSettings.isVip == "0" }
        val name = AppSettings.getUser()!!.nickname
        assertTrue(name.startsWith("学员"))
        assertTrue(AppSettings.isLogin)
        // The page fills in the name later, so the binding's text is polled instead of read once.
        AppDriver.waitUntil { DataBindingUtil.getBinding<FrgMineLayoutBinding>(mine.requireView())!!.userNameText.text == name }
        // the page opened after the feed ads were preloaded still shows one to a non-VIP
        AppDriver.waitUntil { DataBindingUtil.getBinding<FrgMineLayoutBinding>(mine.requireView())!!.adContainer.childCount > 0 }
    }

    @Test
    fun theMinePageAndThePersonalCentreShowTheirWordsAndTheUser() {
        val user = AppDriver.signIn("code-of-a-user")
        val mine = AppDriver.startMainScreen().openMinePage()
        assertEquals("当前版本:1.0.0", mine.text(R.id.versionNameTv))
        for ((id, word) in listOf(R.id.versionUpdateTv to "版本更新", R.id.dataDownloadRt to "学车必看",
                R.id.sanliTestRt to "三力测试", R.id.feedbackHelpTv to "意见反馈", R.id.logOffRt to "注销账号")) {
            assertEquals(word, mine.text(id))
            // Each row must also be laid out with a non-zero height, not only exist with the right
            // text.
            AppDriver.waitUntil { mine.requireView().findViewById<View>(id)!!.height > 0 }
        }
        val binding = DataBindingUtil.getBinding<FrgMineLayoutBinding>(mine.requireView())!!
        // The binding is cast to FrgMineLayoutBindingImpl to read logOffButton.
        assertEquals("退出登录", (binding as FrgMineLayoutBindingImpl).logOffButton.text)

        binding.userInfoLayout.performClick()
        // follow waits for the intent started by the tap and creates MineActivity from it.
        val centre = AppDriver.follow(mine.requireActivity(), MineActivity::class.java).get()
        assertEquals("头像", centre.findViewById<TextView>(R.id.avaTitleTv)!!.text)
        assertEquals("昵称", centre.findViewById<TextView>(R.id.nameTitleTv)!!.text)
        assertEquals("注销账号", centre.findViewById<TextView>(R.id.logoutAccountForeverBt)!!.text)
        // userName is filled after the screen opens, so it is awaited.
        AppDriver.waitUntil { centre.viewModel.userName.get() == user.nickname }
    }

    @Test
    fun deletingTheAccountUnlocksAfterTheCountdownAndLogsOut() {
        AppDriver.signIn("code-of-a-leaver")
        val main = AppDriver.startMainScreen()
        val mine = main.openMinePage()
        DataBindingUtil.getBinding<FrgMineLayoutBinding>(mine.requireView())!!.userInfoLayout.performClick()
        val centre = AppDriver.follow(main, MineActivity::class.java).get()

        centre.findViewById<View>(R.id.logoutAccountForeverBt)!!.performClick()
        // The confirm button shows a countdown ending in "s)" and stays disabled until it runs
        // out.
        val confirm = ShadowDialog.getLatestDialog().findViewById<Button>(R.id.confirmBt)!!
        AppDriver.waitUntil { confirm.text.contains("s)") }
        assertFalse(confirm.isEnabled)

        // The 20-second limit is wall-clock time; each waitUntil turn advances the looper clock by
        // 100 ms, so the countdown ends after enough turns.
        AppDriver.waitUntil(20_000) { confirm.isEnabled }
        confirm.performClick()
        // Confirming finishes MineActivity, shows the 账号已注销 toast, clears the login, and puts the
        // login page back as the main screen's third tab.
        AppDriver.waitUntil { centre.isFinishing }
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast())
        assertFalse(AppSettings.isLogin)
        AppDriver.waitUntil { main.viewModel.fragments[2] is WechatLoginFragment }
    }
}
