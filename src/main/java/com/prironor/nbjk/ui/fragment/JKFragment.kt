/*
 * Shows the driving-test home screen: a banner of three placeholder images whose first slot can be
 * swapped for a random feed ad, four car-type buttons, and a two-page pager of subject-one and
 * subject-four quiz pages with a tab indicator. initArguments builds all of it once the view
 * exists. It fills the banner, reapplies the stored car type without a hint dialog, wires the
 * pager and captures the pager's inner LinearLayoutManager. The page callback and RefreshEvent
 * both pass the last scroll position and offset to updateViewPagerHeight, which resizes the pager
 * to fit its visible content. Car-type and page choices are written to the application view
 * model's carType and subjectType.
 */
package com.prironor.nbjk.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drake.channel.receiveEvent
import com.prironor.nbjk.R
import com.prironor.nbjk.application.SDApplication
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.databinding.FrgJkLayoutBinding
import com.prironor.nbjk.dialog.HintDialog
import com.prironor.nbjk.event.RefreshEvent
import com.prironor.nbjk.model.bean.AdBean
import com.prironor.nbjk.ui.activity.MainActivity
import com.prironor.nbjk.ui.adapter.VpAdapter
import com.prironor.nbjk.ui.adapter.base.JKBannerAdapter
import com.prironor.nbjk.ui.base.fragment.BaseVmDbFragment
import com.prironor.nbjk.ui.viewmodel.JKViewModel
import com.prironor.nbjk.utils.AppUtils
import com.prironor.nbjk.widget.celling.ConsecutiveViewPager2
import com.prironor.nbjk.widget.magicindicator.ViewPager2Helper
import java.util.Random

/**
 * 驾考
 */
class JKFragment : BaseVmDbFragment<JKViewModel, FrgJkLayoutBinding>() {
    /**
     * Null until initBanner runs; loadAd reaches it only through safe calls.
     */
    private var bannerAdapter: JKBannerAdapter? = null
    private lateinit var adapter: VpAdapter
    /**
     * Taken from ViewPager2's inner RecyclerView in initArguments; being lateinit,
     * updateViewPagerHeight throws if a scroll or RefreshEvent reaches it before that assignment.
     */
    lateinit var layoutManager: LinearLayoutManager


    /**
     * Last page index and fraction reported by onPageScrolled, kept so a RefreshEvent can
     * recompute the height wherever the pager rests or is mid-swipe.
     */
    private var currentPosition = 0
    private var positionOffset: Float = 0.0f

    companion object {

        fun create(): JKFragment {
            return JKFragment()
        }
    }

    override val layoutId: Int
        get() = com.money.NiuBiJiaKao.R.layout.frg_jk_layout

    /**
     * Tab labels in the same order as fragments: index 0 is subject one, index 1 is subject four.
     */
    private val titles = arrayListOf(
        AppUtils.getStringById(com.money.NiuBiJiaKao.R.string.subject_one),
        AppUtils.getStringById(com.money.NiuBiJiaKao.R.string.subject_four)
    )

    /**
     * Pages 0 and 1 of the pager; onPageSelected maps these indexes to subjectType "1" and "4",
     * and selectCarType sets the exam mode on each.
     */
    private val fragments = arrayListOf<Fragment>(
        SubjectTestFragment.newInstance("subject_1"),
        SubjectTestFragment.newInstance("subject_4")
    )

    override fun loadData() = Unit

    /**
     * Measures the full height a page wants at its current width: width is forced EXACTLY and
     * height is UNSPECIFIED, so the result is not clipped to the pager's present size.
     */
    private fun measureViewHeight(view: View): Int {
        val widthMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthMeasureSpec, heightMeasureSpec)
        return view.measuredHeight
    }

    // offset 从 0 渐变到 1
    // 根据 offset 设置高度的渐变的方法
    private fun updateViewPagerHeight(
        position: Int,
        offset: Float
    ): LinearLayoutManager {
        // Only pages the RecyclerView has already laid out are found; if the current one is
        // missing, nothing is resized.
        val currentView: View? = layoutManager.findViewByPosition(position)
        if (currentView != null) {
            val nextPosition = position + 1
            // ViewPager2 reports the left page of a swipe, with offset growing toward the right
            // page, hence position + 1; on the last page no next view exists.
            val nextView: View? = layoutManager.findViewByPosition(nextPosition)
            val viewPager =
                requireView().findViewById<ConsecutiveViewPager2>(R.id.viewPager)!!
            val currentHeight = measureViewHeight(currentView)
            // Linear blend, e.g. current 800 px, next 1200 px, offset 0.25 gives 800 + (400 ×
            // 0.25) = 900 px; at offset 0 the pager matches the current page exactly.
            var newHeight = if (nextView != null) {
                val nextHeight = measureViewHeight(nextView)
                // 确保高度过渡平滑
                currentHeight + ((nextHeight - currentHeight) * offset).toInt()
            } else {
                currentHeight
            }
            // Reassigning layoutParams rather than only editing height makes the view request a
            // new layout, so the new height takes effect.
            val layoutParams = viewPager.layoutParams
            layoutParams.height = newHeight
            viewPager.layoutParams = layoutParams
            viewPager.invalidate()
        }
        return layoutManager
    }

    /**
     * Lets showSelectedHint skip exactly one call: the automatic selection made while the page is
     * set up.
     */
    private var isFirstSelect = true

    override fun initArguments(bundle: Bundle?) {
        binding.setViewModel(viewModel)

        adapter = VpAdapter(requireActivity())
        adapter.addFragments(fragments)
        //初始化车型 banner 广告
        initBanner()

        // Reset before the initial select of the stored car type so that call shows no hint
        // dialog; later taps do show it.
        isFirstSelect = true

        // A non-numeric stored value falls back to 1. A number outside 1 to 4 leaves every button
        // unselected and skips showSelectedHint, so isFirstSelect stays true and the next tap
        // shows no hint.
        selectCarType(AppSettings.getCarType().toIntOrNull() ?: 1)
        binding.c1CarTypeLl.setOnClickListener { onCarType1Click(it) }
        binding.a1CarTypeLl.setOnClickListener { onCarType2Click(it) }
        binding.a2CarTypeLl.setOnClickListener { onCarType3Click(it) }
        binding.defCarTypeLl.setOnClickListener { onCarType4Click(it) }

        //关联viewpager2与tabLayout
        ViewPager2Helper.initMyIndicator(
            safeContext,
            titles,
            requireView().findViewById<ConsecutiveViewPager2>(R.id.viewPager)!!.viewPager2,
            requireView().findViewById<net.lucode.hackware.magicindicator.MagicIndicator>(R.id.tabLayout)!!,
            25.0
        )
        val viewPager =
            requireView().findViewById<ConsecutiveViewPager2>(R.id.viewPager)!!
        // With one neighbouring page kept alive, the next page's view can be in the layout manager
        // mid-swipe, which the height blend needs.
        viewPager.offscreenPageLimit = 1
        viewPager.adapter = adapter
        val recyclerView =
            viewPager.viewPager2.getChildAt(0) as RecyclerView
        layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // 设置ViewPager2的页面改变回调
        viewPager.registerOnPageChangeCallback(onPageChangeCallback)
        // Opens on the subject chosen last time (KV subject "4" is the second page).
        if (AppSettings.getSubject() == "4") viewPager.viewPager2.setCurrentItem(1, false)
    }

    /**
     * A RefreshEvent means page content may have changed size without any scroll, so the height is
     * recomputed from the saved position and offset.
     */
    override fun createObserver() {
        //刷新事件监听
        receiveEvent<RefreshEvent> {
            updateViewPagerHeight(currentPosition, positionOffset)
        }
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        // Runs on every frame of a swipe; the values are saved before resizing so a RefreshEvent
        // can repeat the same calculation.
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            currentPosition = position
            this@JKFragment.positionOffset = positionOffset
            updateViewPagerHeight(position, positionOffset)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Any other index leaves subjectType unchanged.
            when (position) {
                0 -> {
                    SDApplication.appViewModelInstance.subjectType.value = "1"
                }

                1 -> {
                    SDApplication.appViewModelInstance.subjectType.value = "4"
                }
            }
        }

    }

    /**
     * loadAd edits element 0 of this list in place and then notifies item 0 of the adapter.
     */
    private val adList = ArrayList<AdBean>()

    /**
     * Builds three placeholders, each with adType -1 and its own drawable; clearing first stops a
     * repeat call from duplicating them. Looping is off and auto-scroll runs every 5000 ms, with
     * the banner bound to this fragment's lifecycle.
     */
    private fun initBanner() {
        bannerAdapter = JKBannerAdapter(requireContext())
        var carDefaultAd = AdBean()
        carDefaultAd.adType = -1
        carDefaultAd.resourceId = com.money.NiuBiJiaKao.R.drawable.banner_default
        var carDefaultAd1 = AdBean()
        carDefaultAd1.adType = -1
        carDefaultAd1.resourceId = com.money.NiuBiJiaKao.R.drawable.banner_default_1
        var carDefaultAd2 = AdBean()
        carDefaultAd2.adType = -1
        carDefaultAd2.resourceId = com.money.NiuBiJiaKao.R.drawable.banner_default_2
        adList.clear()
        adList.add(carDefaultAd)
        adList.add(carDefaultAd1)
        adList.add(carDefaultAd2)
        binding.bannerViewPager.setCanLoop(false)
        binding.bannerViewPager.setLifecycleRegistry(lifecycle)
            .setInterval(5000)
            .setAdapter(bannerAdapter)
            .create(adList)
    }


    /**
     * Selects and marks the chosen row, hiding the other three triangles, then writes carType and
     * shows the hint only for 1 to 4; examMode on every SubjectTestFragment is set to the number
     * as text for any value.
     */
    private fun selectCarType(type: Int) {
        requireView().findViewById<LinearLayoutCompat>(R.id.C1CarTypeLL)!!.isSelected = type == 1
        requireView().findViewById<LinearLayoutCompat>(R.id.A1CarTypeLL)!!.isSelected = type == 2
        requireView().findViewById<LinearLayoutCompat>(R.id.A2CarTypeLL)!!.isSelected = type == 3
        requireView().findViewById<LinearLayoutCompat>(R.id.DEFCarTypeLL)!!.isSelected = type == 4
        requireView().findViewById<ImageView>(R.id.triangleIv1)!!.visibility =
            if (type == 1) View.VISIBLE else View.GONE
        requireView().findViewById<ImageView>(R.id.triangleIv2)!!.visibility =
            if (type == 2) View.VISIBLE else View.GONE
        requireView().findViewById<ImageView>(R.id.triangleIv3)!!.visibility =
            if (type == 3) View.VISIBLE else View.GONE
        requireView().findViewById<ImageView>(R.id.triangleIv4)!!.visibility =
            if (type == 4) View.VISIBLE else View.GONE
        when (type) {
            1 -> {
                SDApplication.appViewModelInstance.carType.value = "1"
                showSelectedHint("您已选择小车题库")
            }

            2 -> {
                SDApplication.appViewModelInstance.carType.value = "2"
                showSelectedHint("您已选择客车题库")
            }

            3 -> {
                SDApplication.appViewModelInstance.carType.value = "3"
                showSelectedHint("您已选择货车题库")
            }

            4 -> {
                SDApplication.appViewModelInstance.carType.value = "4"
                showSelectedHint("您已选择摩托车题库")
            }
        }
        for (fragment in fragments) {
            if (fragment is SubjectTestFragment) {
                fragment.examMode = type.toString()
            }
        }
    }


    /**
     * The automatic select when the page opens shows no hint; a user's tap does.
     */
    private fun showSelectedHint(message: String) {
        // The first call only clears the flag; every later call opens a hint dialog with the
        // finish icon and the given message.
        if (isFirstSelect) {
            isFirstSelect = false
        } else {
            HintDialog.Builder(safeContext)
                .setIcon(com.money.NiuBiJiaKao.R.drawable.finish_ic)
                .setMessage(message)
                .show()
        }
    }

    /**
     * The four car-type rows map to types 1 to 4.
     */
    fun onCarType1Click(view: View?) {
        selectCarType(1)
    }

    fun onCarType2Click(view: View?) {
        selectCarType(2)
    }

    fun onCarType3Click(view: View?) {
        selectCarType(3)
    }

    fun onCarType4Click(view: View?) {
        selectCarType(4)
    }

    /**
     * Puts a random feed ad from MainActivity into banner slot 0, or restores slot 0 to its
     * placeholder when there are no ads. Any exception is caught and dropped, such as a host that
     * is not MainActivity, a detached fragment, or the else branch running while adList is still
     * empty.
     */
    fun loadAd() {
        try {
            var ads = (requireActivity() as MainActivity).getFeedAdList()
            if (ads.isNotEmpty()) {
                val random = Random()
                // The bound is exclusive, so three ads give an index from 0 to 2.
                val index = random.nextInt(ads.size) // 生成随机索引
                val ad = ads[index]
                // After initBanner the list holds three entries, so slot 0 switches from
                // placeholder (adType -1) to adType 0 carrying the ad.
                if (adList.size > 1) {
                    adList[0].adType = 0
                    adList[0].adInfo = ad
                }
                bannerAdapter?.notifyItemChanged(0)
            } else {
                // Slot 0 returns to placeholder form and drops its ad reference.
                adList[0].adType = -1
                adList[0].adInfo = null
                bannerAdapter?.notifyItemChanged(0)
            }
        } catch (e: java.lang.Exception) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
