package com.prironor.nbjk.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.google.gson.reflect.TypeToken
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.databinding.FrgJkShenqiLayoutBinding
import com.prironor.nbjk.ext.setupRecyclerView
import com.prironor.nbjk.model.bean.VersionBean
import com.prironor.nbjk.ui.activity.MainActivity
import com.prironor.nbjk.ui.adapter.ShenqiAdapter
import com.prironor.nbjk.ui.adapter.base.DividerItemDecoration
import com.prironor.nbjk.ui.base.fragment.BaseVmDbFragment
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel
import com.prironor.nbjk.utils.AdViewFactory
import com.prironor.nbjk.utils.AdViewUtils
import rxhttp.wrapper.utils.GsonUtil
import java.util.Random

class JkShenFragment : BaseVmDbFragment<BaseViewModel, FrgJkShenqiLayoutBinding>() {

    /**
     * Assigned only inside initArguments when the stored JSON is non-empty, so it stays
     * uninitialized otherwise.
     */
    lateinit var mAdapter: ShenqiAdapter

    companion object {
        fun newInstance() = JkShenFragment()
    }

    /**
     * Set by loadAd and read again in renderListener.onRenderSuccess, which depends on it already
     * holding the ad that was rendered.
     */
    private var feedAd: TTFeedAd? = null

    /**
     * The subclass keeps the generic type List<VersionBean> at runtime, so Gson builds VersionBean
     * objects rather than plain maps.
     */
    class VersionListType : TypeToken<List<VersionBean>>()

    override val layoutId: Int get() = R.layout.frg_jk_shenqi_layout

    override fun initView() {
    }

    override fun loadData() {

    }

    override fun initArguments(savedInstanceState: Bundle?) {
        // An empty default means a missing key leaves the list unbuilt and empty.
        val adBean = AppSettings.getString2("adBean", "")
        if (!TextUtils.isEmpty(adBean)) {
            val list = GsonUtil.buildGson().fromJson<List<VersionBean>>(adBean, VersionListType().type)

            mAdapter = ShenqiAdapter()
            mDatabind.recyclerView.setupRecyclerView(
                LinearLayoutManager(
                    requireActivity(), LinearLayoutManager.VERTICAL, false
                ), mAdapter, nestedScrollingEnabled = false
            )
            mDatabind.recyclerView.addItemDecoration(
                DividerItemDecoration(
                    requireActivity(),
                    1
                )
            )
            mAdapter.setList(list)

            mAdapter.setOnItemClickListener { adapter, view, position ->
                val intent = Intent()
                intent.data =
                    Uri.parse("snssdk1128://aweme/detail/" + mAdapter.data[position].dictValue)
                // When no installed app handles the link, the exception is caught and logged, so
                // the tap does nothing instead of crashing.
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 加载广告
     */
    private fun loadAd() {
        try {
            // A host that is not MainActivity throws here, and the outer catch absorbs it along
            // with any later error, leaving the container unchanged.
            val activity = requireActivity() as MainActivity
            val ads = activity.getFeedAdList()
            if (ads.size > 0) {
                // The index falls in [0, size), so with 3 ads it is 0, 1 or 2.
                val index = Random().nextInt(ads.size)
                feedAd = ads[index]
                val mediationManager = feedAd!!.mediationManager
                // When there is no mediation manager, nothing is shown.
                if (mediationManager != null) {
                    val isExpress = mediationManager.isExpress
                    // Express ads render asynchronously, and their view is attached later in
                    // renderListener.
                    if (isExpress) {
                        feedAd!!.setExpressRenderListener(renderListener)
                        feedAd!!.render()
                    } else {
                        val adView = AdViewFactory.createAdView(feedAd, requireActivity(), null, null)
                        if (adView != null) {
                            // The view is detached from any earlier parent first, because Android
                            // will not add a View that already has a parent.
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
        // Attaches feedAd.adView rather than the view passed to the callback.
        override fun onRenderSuccess(view: View?, v: Float, v1: Float, b: Boolean) {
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

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Run from onDestroyView, so cached views never outlive the view hierarchy they came from.
     */
    override fun clearViews() {
        viewCache.clear()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
}
