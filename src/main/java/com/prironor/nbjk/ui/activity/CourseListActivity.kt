/*
 * Shows the courses of one exam place on two pager pages, a catalogue and a description, under a
 * tab indicator. initView reads the exam place from the intent, builds or reuses both fragments,
 * wires the pager and asks the view model for the VIP list and the course list. Observers in
 * createObserver pass the course list to the catalogue fragment, start payment when pay info
 * arrives, and set vipStatus to 1 when the exam place is in the VIP list. A successful payment
 * queries the VIP list again after a delay, and each VIP change refreshes the catalogue and sends
 * RefreshEvent2.
 */
package com.prironor.nbjk.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import androidx.lifecycle.lifecycleScope
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.common.PayHelper
import com.prironor.nbjk.event.RefreshEvent2
import com.prironor.nbjk.event.VipStatusEvent2
import com.prironor.nbjk.model.bean.ExamPlaceBean
import com.prironor.nbjk.ui.base.activity.BaseVmDbActivity
import com.prironor.nbjk.ui.fragment.CourseCatalogueFragment
import com.prironor.nbjk.ui.fragment.CourseDescFragment
import com.prironor.nbjk.ui.viewmodel.CourseListModel
import com.prironor.nbjk.utils.AppUtils
import com.prironor.nbjk.databinding.ActivityCouseListLayoutBinding
import com.prironor.nbjk.widget.magicindicator.ViewPager2Helper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rxhttp.wrapper.utils.GsonUtil

class CourseListActivity : BaseVmDbActivity<CourseListModel, ActivityCouseListLayoutBinding>() {

    private val titles = ArrayList<String>().apply {
        add(AppUtils.getStringById(R.string.course_catalogue_str))
        add(AppUtils.getStringById(R.string.course_desc_str))
    }

    private lateinit var examPlace: ExamPlaceBean
    /**
     * Starts from examPlace.isVip in initView; the code here only ever raises it to 1 and never
     * resets it to 0.
     */
    var vipStatus = 0                //考点VIP状态

    private var currentPage = 0              //当前页
    private var pageOffset = 0f
    private lateinit var layoutManager: LinearLayoutManager

    private val fragments = mutableListOf<Fragment>()
    private val disposables = CompositeDisposable()
    private var payJson = ""

    override fun createObserver() {
        receiveEvent<VipStatusEvent2> {
            vipStatus = it.status
            refreshContent()
        }
        viewModel.courseList.observe(this) {
            // Pushes the list only once both pages exist and page 0 is the catalogue.
            if (fragments.size == 2 && fragments[0] is CourseCatalogueFragment) {
                val catalogueFragment = fragments[0] as CourseCatalogueFragment
                catalogueFragment.setCourseList(it.toMutableList())
            }
        }
        viewModel.payExamInfo.observe(this) {
            val json = GsonUtil.buildGson().toJson(it)
            startPay(json)
        }
        viewModel.examPlaceVipInfos.observe(this) { list ->
            for (item in list) {//遍历，与当前考点id比较，判断是否存在vip考点
                // Each matching item sets the status and refreshes again, so duplicate ids in the
                // list cause repeated refreshes.
                if (examPlace.id == item.examId) {
                    vipStatus = 1
                    refreshContent()
                }
            }
        }
    }

    //获取当前考点的支付信息
    fun requestPayInfo() {
        // The answer arrives through the payExamInfo observer, which turns it into JSON for
        // startPay; examPlace must already be set by initView.
        viewModel.getPayExaminationInfo(examPlace.id.toString())
    }

    private fun startPay(json: String) {
        val payHelper = PayHelper(this)
        // Kept in disposables so onDestroy can drop the pay subscription.
        disposables.add(
            payHelper.pay(json)
                .subscribe({
                    if (it) {
                        showToast("支付成功")
                        //延时后重新查询VIP状态
                        lifecycleScope.launch {
                            // Waits one second before asking for the VIP list again;
                            // lifecycleScope cancels this if the activity is destroyed first.
                            delay(1000L)
                            viewModel.getExamPlaceVipList(examPlace.id, examPlace.price)
                        }
                    } else {
                        showToast("支付失败")
                    }
                }, {
                    showToast("支付失败：${it.message}")
                })
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupToolbar("课程目录")
        // A missing extra, or one of another type, makes this cast throw.
        examPlace = intent.getSerializableExtra("info") as ExamPlaceBean
        vipStatus = examPlace.isVip.toInt()
        fragments.clear()
        // FragmentStateAdapter tags its fragments "f" plus the item id, so after recreation the
        // restored instances are reused and this list matches what the pager shows.
        fragments.add(supportFragmentManager.findFragmentByTag("f0") ?: CourseCatalogueFragment.newInstance(examPlace.price))
        fragments.add(supportFragmentManager.findFragmentByTag("f1") ?: CourseDescFragment())
        viewModel.getExamPlaceVipList(examPlace.id, examPlace.price)
        mDatabind.tabIndicator.apply {
            ViewPager2Helper.initCommonIndicator(
                this@CourseListActivity,
                titles,
                mDatabind.viewPager,
                this
            )
        }
        //设置viewPager
        mDatabind.viewPager.apply {
            // With two pages, a limit of 1 keeps both fragments alive.
            offscreenPageLimit = 1
            adapter = VpActivityAdapter(this@CourseListActivity).apply {
                setFragments(this@CourseListActivity.fragments)
            }
            registerOnPageChangeCallback(pageCallback)
            // ViewPager2 holds its pages in an inner RecyclerView as its first child.
            val recyclerView = getChildAt(0) as RecyclerView
            layoutManager = recyclerView.layoutManager as LinearLayoutManager
        }
        viewModel.loadCourseList(examPlace.id, examPlace.province, examPlace.city)
    }

    override fun getLayoutId(): Int = R.layout.activity_couse_list_layout

    /**
     * Initialized when the activity is constructed, so it exists before initView registers it; it
     * records the scroll offset and the selected page.
     */
    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            pageOffset = positionOffset
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentPage = position
        }
    }

    //刷新
    private fun refreshContent() {
        // Reads fragments[0] without a size check, so this must not run before initView fills the
        // list.
        if (fragments[0] is CourseCatalogueFragment) {
            val catalogueFragment = fragments[0] as CourseCatalogueFragment
            catalogueFragment.updatePayButton()
        }
        sendEvent(RefreshEvent2())
        if (fragments.size == 2 && fragments[0] is CourseCatalogueFragment) {
            val catalogueFragment = fragments[0] as CourseCatalogueFragment
            catalogueFragment.adapter.notifyDataSetChanged()
        }
    }

    class VpActivityAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {

        val fragments = mutableListOf<Fragment>()

        /**
         * Returns the prebuilt instance rather than a new fragment.
         */
        override fun createFragment(position: Int): Fragment = fragments[position]

        fun setFragments(fragment: MutableList<Fragment>) {
            // Appends instead of replacing, so a second call duplicates the pages and raises
            // getItemCount.
            fragments.addAll(fragment)
        }

        override fun getItemCount(): Int = fragments.size
    }

}
