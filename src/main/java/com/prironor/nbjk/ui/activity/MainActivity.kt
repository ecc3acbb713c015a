/*
 * Builds the home screen: initView fills MainModel with the four pages and binds them to a
 * swipe-less ViewPager2 whose item ids come from MainModel keys. It also wires the tab bar and
 * starts the update check, plus the banner and feed ads for non-VIP users. Login state flows
 * through the shared isLoginIn LiveData of the app ViewModel, and its observer swaps the third
 * page between the login page and the personal page. User info from the server stores the VIP
 * status and removes ads once it is "1". Feed ads land in feedAds and are pushed to the pages that
 * are already attached.
 */
package com.prironor.nbjk.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.drake.channel.receiveEvent
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.application.SDApplication
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.constants.AppConstants
import com.prironor.nbjk.databinding.ActivityMainBinding
import com.prironor.nbjk.event.AdDislikeEvent
import com.prironor.nbjk.event.LogOffEvent
import com.prironor.nbjk.event.UserEvent
import com.prironor.nbjk.ext.checkLogin
import com.prironor.nbjk.listener.FeedAdListener
import com.prironor.nbjk.manager.BannerAdManager
import com.prironor.nbjk.manager.FeedAdManager
import com.prironor.nbjk.manager.UpdateManager
import com.prironor.nbjk.model.bean.TTFeedAd2
import com.prironor.nbjk.ui.base.activity.BaseVmDbActivity
import com.prironor.nbjk.ui.fragment.JKFragment
import com.prironor.nbjk.ui.fragment.JkShenFragment
import com.prironor.nbjk.ui.fragment.JxspFragment
import com.prironor.nbjk.ui.fragment.MineFragment
import com.prironor.nbjk.ui.fragment.WechatLoginFragment
import com.prironor.nbjk.ui.viewmodel.MainModel
import com.prironor.nbjk.utils.AppUtils

/**
 * 首页：驾考、视频、我的（未登录时为微信登录页）、神器 四个页面和底部导航
 */
class MainActivity : BaseVmDbActivity<MainModel, ActivityMainBinding>(), FeedAdListener {

    /**
     * These indices must match both the order of pages given to addFragments and the order of
     * children in the tab bar, since tab child i switches to page i.
     */
    companion object {
        const val TAB_JK = 0
        const val TAB_VIDEO = 1
        const val TAB_MINE = 2
        const val TAB_SHENQI = 3
    }

    // 预加载的信息流广告，供各页面取用
    private val feedAds = ArrayList<TTFeedAd>()
    private var feedAdManager: FeedAdManager? = null
    private var bannerAd: BannerAdManager? = null

    private val tabBar: ViewGroup get() = mDatabind.bottomWidgetLayout as ViewGroup

    // WXEntryActivity 广播过来的微信授权 code
    private val wechatAuthReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.getStringExtra("code")?.let { viewModel.fetchWechatUserInfo(it) }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setMainModel(viewModel)
        val isLogin = AppSettings.isLogin
        // Pushing the saved login flag into the shared app ViewModel lets every observer of
        // isLoginIn start from the stored state.
        SDApplication.appViewModelInstance.isLoginIn.value = isLogin
        refreshHeader()

        // MainModel 由 Application 持有，页面实例不能跨 Activity 复用，每次重新创建
        viewModel.clear()
        viewModel.addFragments(
            mutableListOf(
                JKFragment.create(),
                JxspFragment.newInstance(),
                if (isLogin) MineFragment.create() else WechatLoginFragment.newInstance(),
                JkShenFragment.newInstance()
            )
        )
        // Swiping is off, so pages change only through switchTab.
        mDatabind.viewPager.isUserInputEnabled = false
        // 页面实例由 MainModel 保存，全部保留不回收，切换时不重建
        mDatabind.viewPager.offscreenPageLimit = viewModel.fragments.size - 1
        mDatabind.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = viewModel.fragments[position]

            override fun getItemCount(): Int = viewModel.fragments.size

            // 第 2 页在登录前后换成不同的页面，用 fragmentMap 的 key 区分新旧页面
            override fun getItemId(position: Int): Long = viewModel.fragmentKeyAt(position)

            // After replaceFragment the old key is gone, so hasKey rejects the old id and the
            // adapter drops that page's fragment and creates the new one at the same position.
            override fun containsItem(itemId: Long): Boolean = viewModel.hasKey(itemId)
        }
        for (i in 0 until tabBar.childCount) {
            tabBar.getChildAt(i).setOnClickListener { switchTab(i) }
        }
        switchTab(TAB_JK)
        // A launch intent carrying reLogin=true is handled the same way as one arriving later in
        // onNewIntent.
        onReLogin(intent)
        // 启动时检测软件和题库更新
        UpdateManager(this, viewModel).checkUpdate()
        if (isLogin) viewModel.fetchUserInfo()
        // The receiver is unregistered in onDestroy; the two calls must stay paired, since
        // unregistering a receiver that was never registered throws.
        registerReceiver(wechatAuthReceiver, IntentFilter(AppUtils.getWechatAuthAction()))
        // 开通VIP
        mDatabind.vipClickView.setOnClickListener {
            checkLogin({ startActivity(Intent(this, ActiveCodeActivity::class.java)) }, {
                showToast("您尚未登录, 请先登录")
                switchTab(TAB_MINE)
            })
        }

        // 非VIP用户加载底部横幅和信息流广告
        if (AppSettings.isVip != "1") {
            bannerAd = BannerAdManager(this, AppConstants.thirdId, mDatabind.bannerView)
            feedAdManager = FeedAdManager(this, null, false).apply {
                loadAdsWithListener(AppConstants.secondId, false, 3, this@MainActivity, 0)
            }
        }
    }

    override fun createObserver() {
        // Runs on each login change, including the false set by onReLogin; on true it also
        // refetches user info, which can lead to removeAds.
        SDApplication.appViewModelInstance.isLoginIn.observe(this) {
            replaceMinePage(it)
            refreshHeader()
            if (it) viewModel.fetchUserInfo()
        }
        // 微信登录成功：保存用户，“我的”换成个人页
        viewModel.wechatUserLive.observe(this) {
            AppSettings.saveUser(it)
            // Setting true triggers the isLoginIn observer above, which swaps in the personal page
            // and fetches user info.
            SDApplication.appViewModelInstance.isLoginIn.value = true
        }
        // 服务器上的会员状态写入本地，首页和开屏广告据此判断
        viewModel.userInfoEvent.observe(this) {
            AppSettings.putString("isVip", it.isVip)
            viewModel.vipState.value = it.isVip == "1"
            // Only a change to VIP removes ads; a later non-VIP answer does not load them again.
            if (it.isVip == "1") removeAds()
        }
        viewModel.activeCodeLive.observe(this) {
            showToast(it)
        }
        viewModel.activeYaoqingMsg.observe(this) {
            showToast(it)
        }
        // 用户信息变化（退出登录时为空）
        receiveEvent<UserEvent> {
            viewModel.userAva.value = it.img
            viewModel.userName.set(it.name)
        }
        // 账号注销后回到驾考页
        receiveEvent<LogOffEvent> {
            refreshHeader()
            switchTab(TAB_JK)
        }
        // 用户不喜欢信息流广告后，不再展示预加载的广告
        receiveEvent<AdDislikeEvent> {
            feedAds.clear()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        onReLogin(intent)
    }

    /**
     * 登录失效后带 reLogin=true 回到首页：换回登录页并切到该页
     */
    private fun onReLogin(intent: Intent?) {
        // A null intent or a missing extra does nothing.
        if (intent?.getBooleanExtra("reLogin", false) == true) {
            SDApplication.appViewModelInstance.isLoginIn.value = false
            replaceMinePage(false)
            refreshHeader()
            switchTab(TAB_MINE)
        }
    }

    private fun replaceMinePage(isLogin: Boolean) {
        val page = viewModel.fragments.getOrNull(TAB_MINE) ?: return
        // is binds before ==, so this returns when the page already matches: logged in with a
        // MineFragment, or logged out with anything else.
        if (isLogin == page is MineFragment) return
        viewModel.replaceFragment(if (isLogin) MineFragment.create() else WechatLoginFragment.newInstance(), TAB_MINE)
        // The new page's key changes getItemId for this position, which is what makes the adapter
        // rebuild it.
        mDatabind.viewPager.adapter?.notifyItemChanged(TAB_MINE)
    }

    private fun refreshHeader() {
        val user = AppSettings.getUser()
        viewModel.userAva.value = user?.headimgurl
        viewModel.userName.set(user?.nickname ?: "")
        viewModel.vipState.value = AppSettings.isVip == "1"
    }

    fun switchTab(index: Int) {
        // Passes the current limit on unchanged, so a plain tab switch keeps every page alive.
        switchTab(index, false, mDatabind.viewPager.offscreenPageLimit)
    }

    /**
     * 切换页面；smoothScroll 为 true 时带滑动动画，offscreenPageLimit 为两侧保留的页面数
     */
    fun switchTab(index: Int, smoothScroll: Boolean, offscreenPageLimit: Int) {
        // The limit given here stays in place for later one-argument switchTab calls.
        mDatabind.viewPager.offscreenPageLimit = offscreenPageLimit
        mDatabind.viewPager.setCurrentItem(index, smoothScroll)
        for (i in 0 until tabBar.childCount) {
            tabBar.getChildAt(i).isSelected = i == index
        }
    }

    fun navigationToMe(index: Int) {
        switchTab(index)
    }

    /**
     * 在页面之上打开一页（视频分类、短视频），返回键关闭
     */
    fun openPage(fragment: Fragment) {
        supportFragmentManager.beginTransaction().add(R.id.homeActivityFragContainer, fragment).addToBackStack(null).commit()
    }

    /**
     * Both getters return the live feedAds list itself, so callers see later clears and refills.
     */
    fun getFeedAdList(): List<TTFeedAd> = feedAds

    fun getFeedAds(): List<TTFeedAd> = feedAds

    fun useActivationCode(code: String) {
        viewModel.toActiveCode(code)
    }

    fun useInviteCode(code: String) {
        viewModel.toActiveYaoqingCode(code)
    }

    override fun onAdLoaded(ad: TTFeedAd2) {
        // Ads arriving after the user became VIP are dropped.
        if (AppSettings.isVip == "1") return
        // Each load replaces the previous ads rather than adding to them.
        feedAds.clear()
        feedAds.addAll(ad.feedAdList)
        showFeedAds()
    }

    /**
     * 成为VIP后撤下横幅和预加载的信息流广告
     */
    private fun removeAds() {
        bannerAd?.destroy()
        bannerAd = null
        feedAds.clear()
        showFeedAds()
    }

    /**
     * Only pages already attached reload; a JKFragment that is not yet added, or a login page in
     * the Mine slot, gets nothing here.
     */
    private fun showFeedAds() {
        (viewModel.fragments.getOrNull(TAB_JK) as? JKFragment)?.takeIf { it.isAdded }?.loadAd()
        (viewModel.fragments.getOrNull(TAB_MINE) as? MineFragment)?.takeIf { it.isAdded }?.loadFeedAd()
    }

    // 没有广告时各页面保持默认内容
    override fun onAdError(code: Int) = Unit

    override fun onDestroy() {
        super.onDestroy()
        // The ad calls here cover a non-VIP user; after removeAds bannerAd is null and its destroy
        // is skipped.
        unregisterReceiver(wechatAuthReceiver)
        bannerAd?.destroy()
        feedAdManager?.destroyAds()
    }
}
