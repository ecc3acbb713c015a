/*
 * Drives the "mine" tab screen. A handler object bound to the layout opens other screens with a
 * slide-in transition, logs the user out and starts account deletion, while initArguments fills in
 * the avatar, name, app version and policy text. On data load it picks one of the feed ads that
 * MainActivity preloaded and puts its view into the ad container. Account deletion runs from
 * LogOffDialog calling clear(), through the view model's deleteUser, and back through the
 * resultMsg observer, which logs out and posts a LogOffEvent.
 */
package com.prironor.nbjk.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.drake.channel.sendEvent
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.databinding.FrgMineLayoutBinding
import com.prironor.nbjk.dialog.Clearable
import com.prironor.nbjk.dialog.LogOffDialog
import com.prironor.nbjk.event.LogOffEvent
import com.prironor.nbjk.event.UserEvent
import com.prironor.nbjk.ui.activity.AppUpdateActivity
import com.prironor.nbjk.ui.activity.HtmlLoadDetailActivity
import com.prironor.nbjk.ui.activity.LearningMaterialActivity
import com.prironor.nbjk.ui.activity.MainActivity
import com.prironor.nbjk.ui.activity.MineActivity
import com.prironor.nbjk.ui.activity.PDFHtmlDetailActivity
import com.prironor.nbjk.ui.activity.SanliPrepareExamActivity
import com.prironor.nbjk.ui.activity.SubmitFeedBackActivity
import com.prironor.nbjk.ui.base.fragment.BaseVmDbFragment
import com.prironor.nbjk.ui.viewmodel.MineViewModel
import com.prironor.nbjk.utils.AdViewFactory
import com.prironor.nbjk.utils.AdViewUtils
import com.prironor.nbjk.utils.AppUtils
import com.prironor.nbjk.utils.putPairExtras
import java.net.URLEncoder
import java.util.Random

class MineFragment : BaseVmDbFragment<MineViewModel, FrgMineLayoutBinding>() {
    private val policyTitle = "《隐私政策》和《用户协议》"
    companion object {
        fun create(): MineFragment {
            return MineFragment()
        }
    }

    /**
     * Only express-mode ads from loadFeedAd get this listener. After a successful render it takes
     * the view from feedAd, detaches it from any previous parent and replaces the container's
     * contents, because a view can have only one parent. The other callbacks do nothing.
     */
    private val renderListener = object : MediationExpressRenderListener {
        override fun onAdClick() {
        }

        override fun onAdShow() {

        }

        override fun onRenderFail(view: View, s: String, code: Int) {

        }

        override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
            feedAd!!.adView.apply {
                AdViewUtils.removeFromParent(this)
                mDatabind.adContainer.removeAllViews()
                mDatabind.adContainer.addView(this)
            }
        }

    }

    /**
     * Holds the ad chosen by the latest loadFeedAd call. renderListener reads it when rendering
     * finishes, so it must be set before render() is called.
     */
    private var feedAd: TTFeedAd? = null

    /**
     * Bound to the layout as handler in initArguments. It implements Clearable so that
     * LogOffDialog can take it as its listener and call clear().
     */
    inner class MineActionHandler : Clearable {
        fun openPrivacyPolicy() {
            val activity = requireActivity()
            activity.startActivity(Intent(activity, PDFHtmlDetailActivity::class.java).putPairExtras())
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }

        fun openLearningMaterial() {
            val activity = requireActivity()
            activity.startActivity(Intent(activity, LearningMaterialActivity::class.java).putPairExtras())
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }

        fun showLogOffDialog() {
            LogOffDialog.Builder(requireContext())
                .setListener(this)
                .show()
        }

        fun openMineActivity() {
            val activity = requireActivity()
            activity.startActivity(Intent(activity, MineActivity::class.java).putPairExtras())
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }

        /**
         * Starts deletion only. The outcome arrives through resultMsg, which is observed in
         * initView.
         */
        override fun clear() {
            viewModel.deleteUser()
        }

        /**
         * Clears the stored login state and switches MainActivity to tab 0 with the arguments true
         * and 3. It then broadcasts a UserEvent carrying two empty strings.
         */
        fun logout() {
            AppSettings.logout()
            (activity as MainActivity).switchTab(0, true,3)
            sendEvent(UserEvent("", ""))
            showToast("退出登录成功")
        }

        fun openDriveTips() {
            // The title is URL-encoded because raw non-ASCII text cannot go into the query string.
            // The one-argument encode uses the platform's default charset.
            val encodeValue = URLEncoder.encode("学车必看")
            val context = this@MineFragment.safeContext
            context.startActivity(
                Intent(context, HtmlLoadDetailActivity::class.java).putPairExtras(
                    "titleName" to "学车必看",
                    "url" to "https://docs.example/marked?markdown=$encodeValue&navbar=false"
                )
            )
            (context as Activity).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }

        /**
         * Unlike the other handlers, this one adds no extras and sets no transition.
         */
        fun checkUpdate() {
            requireActivity().startActivity(Intent(requireActivity(), AppUpdateActivity::class.java))
        }

        fun openFeedback() {
            val activity = requireActivity()
            activity.startActivity(Intent(activity, SubmitFeedBackActivity::class.java).putPairExtras())
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }

        fun openSanliTest() {
            val activity = requireActivity()
            activity.startActivity(Intent(activity, SanliPrepareExamActivity::class.java).putPairExtras())
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }
    }


    override val layoutId: Int get() = R.layout.frg_mine_layout

    override fun initView() {
        // Any message that arrives is shown and then treated as a completed log-off: local
        // settings are cleared and a LogOffEvent is posted.
        viewModel.resultMsg.observe(this) {
            showToast(it)
            AppSettings.logout()
            sendEvent(LogOffEvent())
        }
    }

    // 页面首次显示时取首页预加载的信息流广告
    override fun loadData() {
        loadFeedAd()
    }

    /**
     * The handler is assigned before the click listener is set. The listener reads
     * mDatabind.handler at click time, so answerPdfRl ends up opening the same screen as
     * openLearningMaterial.
     */
    override fun initArguments(bundle: Bundle?) {
        mDatabind.viewModel = viewModel
        mDatabind.handler = MineActionHandler()
        mDatabind.root.findViewById<View>(R.id.answerPdfRl)!!.setOnClickListener {
            mDatabind.handler?.openLearningMaterial()
        }
        refreshUserInfo()
        mDatabind.versionTv.text = "当前版本:${AppUtils.getVersionName()}"

        AppUtils.setPolicyText(requireActivity(), policyTitle, mDatabind.policyRlTv)
    }

    /**
     * If no user is stored, the avatar and name keep whatever values they already had.
     */
    fun refreshUserInfo() {
        AppSettings.getUser()?.let {
            viewModel.userAva.value = it.headimgurl
            viewModel.userName.set(it.nickname)
        }

    }

    /**
     * With three preloaded ads, nextInt(3) yields 0, 1 or 2, so the index is always valid. Express
     * ads render asynchronously and are shown through renderListener, while other ads are built
     * directly by AdViewFactory. If the factory returns null or mediationManager is null, the
     * container keeps its previous content. Any exception is printed and swallowed, which also
     * leaves the container unchanged.
     */
    fun loadFeedAd() {
        try {
            val adViews = (requireActivity() as MainActivity).getFeedAds()
            if (adViews.size > 0) {
                // show one of the preloaded feed ads at random
                val index = Random().nextInt(adViews.size)
                feedAd = adViews[index]
                feedAd!!.mediationManager?.apply {
                    if (this.isExpress) {
                        feedAd!!.setExpressRenderListener(renderListener)
                        feedAd!!.render()
                    } else {
                        AdViewFactory.createAdView(feedAd, requireActivity(), null, null)
                            ?.apply {
                                AdViewUtils.removeFromParent(this)
                                mDatabind.adContainer.removeAllViews()
                                mDatabind.adContainer.addView(this)
                            }
                    }
                }
            } else {
                // 没有广告（如已成为VIP）时撤下已展示的广告
                mDatabind.adContainer.removeAllViews()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
