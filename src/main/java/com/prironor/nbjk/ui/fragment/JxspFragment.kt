/*
 * Builds the video screen: a two-column grid of four subject cards for subjects "1" to "4", a
 * nested VideoFragment below it, two entries that open SubjectThreeTrulyExamActivity in general or
 * "mine" mode, and a panel that launches a WeChat mini program configured in app settings. A card
 * tap opens JxspVideoActivity for that subject only when AppSettings.isLogin is true. Otherwise it
 * shows a toast and calls MainActivity.navigationToMe(2). getCachedView stores findViewById
 * results in viewCache, and clearViews empties it when the view is destroyed. loadAd takes a
 * random feed ad from MainActivity and places it in containerLayout, directly or after an express
 * render reported to renderListener.
 */
package com.prironor.nbjk.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.GridLayoutManager
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.common.AppConfig
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.databinding.FrgJxspLayoutBinding
import com.prironor.nbjk.ext.setupRecyclerView
import com.prironor.nbjk.model.bean.JxVideoBean
import com.prironor.nbjk.ui.activity.JxspVideoActivity
import com.prironor.nbjk.ui.activity.MainActivity
import com.prironor.nbjk.ui.activity.SubjectThreeTrulyExamActivity
import com.prironor.nbjk.ui.adapter.JxspAdapter
import com.prironor.nbjk.ui.base.fragment.BaseVmDbFragment
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel
import com.prironor.nbjk.utils.AdViewFactory
import com.prironor.nbjk.utils.AdViewUtils
import com.prironor.nbjk.utils.AppUtils
import com.prironor.nbjk.utils.putPairExtras
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.Random

class JxspFragment : BaseVmDbFragment<BaseViewModel, FrgJxspLayoutBinding>() {

    companion object {
        fun newInstance() = JxspFragment()
    }

    /**
     * Created in initArguments. The click listener reads the tapped subject back from its data.
     */
    lateinit var mAdapter: JxspAdapter

    private var feedAd: TTFeedAd? = null

    override val layoutId: Int get() = R.layout.frg_jxsp_layout

    override fun initView() {
        // The !! throws when the fragment has no view yet or the id is absent, so this needs the
        // view to exist when initView runs.
        getCachedView<AppCompatButton>(com.prironor.nbjk.R.id.lookExaminationBt)!!.setOnClickListener {
            val activity = requireActivity()
            activity.startActivity(
                Intent(activity, SubjectThreeTrulyExamActivity::class.java).putPairExtras("isMine" to false)
            )
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }
    }

    override fun loadData() {

    }

    override fun initArguments(savedInstanceState: Bundle?) {
        // The cards are added in subject order, so grid position 0 is subject "1" and position 3
        // is subject "4".
        val list = arrayListOf<JxVideoBean>()
        list.add(JxVideoBean().apply {
            bg = R.drawable.video_subject_one_bg
            title = AppUtils.getStringById(R.string.subject_one)
            subject = "1"
        })
        list.add(JxVideoBean().apply {
            bg = R.drawable.video_subject_two_bg
            title = AppUtils.getStringById(R.string.subject_two)
            subject = "2"
        })
        list.add(JxVideoBean().apply {
            bg = R.drawable.video_subject_three_bg
            title = AppUtils.getStringById(R.string.subject_three)
            subject = "3"
        })
        list.add(JxVideoBean().apply {
            bg = R.drawable.video_subject_four_bg
            title = AppUtils.getStringById(R.string.subject_four)
            subject = "4"
        })
        mAdapter = JxspAdapter()
        val margin = resources.getDimensionPixelSize(R.dimen.dp_3)
        // With two spans, the four cards form a 2 by 2 grid.
        val layoutManager = GridLayoutManager(requireContext(), 2).apply {
            orientation = GridLayoutManager.VERTICAL
        }
        mDatabind.recyclerView.setupRecyclerView(
            layoutManager, mAdapter
        )
        mAdapter.setList(list)
        mAdapter.setOnItemClickListener { _, _, position ->
            if (AppSettings.isLogin) {
                val activity = requireActivity()
                activity.startActivity(
                    Intent(activity, JxspVideoActivity::class.java).putPairExtras("subject" to mAdapter.data[position].subject)
                )
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
            } else {
                showToast("您尚未登录, 请先登录")
                (activity as MainActivity).navigationToMe(2)
            }
        }
        // 页面下方是视频首页
        childFragmentManager.beginTransaction().replace(R.id.videoHomeFl, VideoFragment.newInstance()).commit()
        mDatabind.myExaminationRt.setOnClickListener {
            //跳转到我的考题
            val activity = requireActivity()
            activity.startActivity(
                Intent(activity, SubjectThreeTrulyExamActivity::class.java).putPairExtras("isMine" to true)
            )
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }
        mDatabind.publicZoneCl.setOnClickListener {
            // The mini program launches only when a page path is stored; with an empty setting the
            // click does nothing.
            if (AppSettings.getString2("CTJK_XCX_GZH_PAGE", "") != "") {
                // The WeChat app id comes from AppConfig.getMetaData under the key "WX_APPID".
                val api = WXAPIFactory.createWXAPI(
                    requireActivity(), AppConfig.getMetaData(
                        requireActivity(),
                        "WX_APPID"
                    )
                )
                val miniProgramReq = WXLaunchMiniProgram.Req()
                // The mini program name and path both come from app settings, so changing the
                // target needs no code change.
                miniProgramReq.userName = AppSettings.getString2("CTJK_XCX_NAME", "")
                miniProgramReq.path = AppSettings.getString2("CTJK_XCX_GZH_PAGE", "")
                miniProgramReq.miniprogramType = 0
                api.sendReq(miniProgramReq)

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * On a cache miss it searches the current view. If the view is null or the id is not found,
     * the non-local return exits with null before anything is stored, so a later call can try
     * again.
     */
    private fun <T : View> getCachedView(id: Int): T? {
        return viewCache.getOrPut(id) {
            view?.findViewById(id) ?: return null
        } as? T
    }

    override fun clearViews() {
        viewCache.clear()
    }

    /**
     * Clearing here stops views from a destroyed hierarchy from being returned after the view is
     * recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }


    /**
     * 广告加载
     */
    private fun loadAd() {
        try {
            // The cast and all later steps run inside the try, so any failure leaves
            // containerLayout as it was.
            val activity = requireActivity() as MainActivity
            val ads = activity.getFeedAdList()
            if (ads.size > 0) {
                // Each call may pick a different ad, since the index is random across the whole
                // list.
                val index = Random().nextInt(ads.size)
                feedAd = ads[index]
                val mediationManager = feedAd!!.mediationManager
                if (mediationManager != null) {
                    val isExpress = mediationManager.isExpress
                    // Express ads attach their view only after renderListener reports success.
                    if (isExpress) {
                        feedAd!!.setExpressRenderListener(renderListener)
                        feedAd!!.render()
                    } else {
                        val adView = AdViewFactory.createAdView(feedAd, requireActivity(), null, null)
                        if (adView != null) {
                            // The view is detached from a previous parent before being added,
                            // because Android rejects a View that already has one.
                            AdViewUtils.removeFromParent(adView)
                            mDatabind.containerLayout.removeAllViews()
                            mDatabind.containerLayout.addView(adView)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 模版渲染监听器
     */
    private val renderListener = object : MediationExpressRenderListener {
        override fun onRenderSuccess(view: View?, v: Float, v1: Float, b: Boolean) {
            // feedAd!! depends on loadAd having assigned feedAd before calling render().
            val tmpView = feedAd!!.adView
            AdViewUtils.removeFromParent(tmpView)
            mDatabind.containerLayout.removeAllViews()
            mDatabind.containerLayout.addView(tmpView)
        }

        override fun onRenderFail(view: View, s: String, i: Int) {

        }

        override fun onAdClick() {

        }

        override fun onAdShow() {

        }
    }
}
