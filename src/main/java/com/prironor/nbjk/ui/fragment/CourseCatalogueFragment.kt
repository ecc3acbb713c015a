/*
 * Shows a course's video list with a pay button, and decides for each tapped item whether to play
 * the video, refuse it, or send it through a rewarded ad first. The host CourseListActivity
 * supplies the membership flag and the payment request, and pushes items in through setCourseList.
 * initArguments must run before the list is set, because it creates the adapter and formats the
 * price. Every branch depends on two switches, AppSettings.videoIsFree and the host's vipStatus.
 * In free mode a locked video is remembered in clickedPosition, the dialog's onConfirm opens
 * RewardActivity, and the RewardEvent handler then plays the remembered item.
 */
package com.prironor.nbjk.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.drake.channel.receiveEvent
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.prironor.nbjk.R
import com.prironor.nbjk.application.SDApplication
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.dialog.ConfirmCallback
import com.prironor.nbjk.dialog.LookCourseAdDialog
import com.prironor.nbjk.event.RewardEvent
import com.prironor.nbjk.ext.setupRecyclerView
import com.prironor.nbjk.model.bean.CourseBean
import com.prironor.nbjk.ui.activity.CourseListActivity
import com.prironor.nbjk.ui.activity.HtmlLoadDetailActivity
import com.prironor.nbjk.ui.activity.RewardActivity
import com.prironor.nbjk.ui.activity.VideoHtmlDetailActivity
import com.prironor.nbjk.ui.adapter.CourseListAdapter
import com.prironor.nbjk.ui.base.fragment.BaseFragment
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel
import com.prironor.nbjk.utils.AppUtils
import com.prironor.nbjk.utils.putPairExtras
import com.prironor.nbjk.widget.rview.RTextView

class CourseCatalogueFragment : BaseFragment<BaseViewModel>(), ConfirmCallback {

    /**
     * Assigned in initArguments; because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: CourseListAdapter
    /**
     * Price in yuan with two decimals, built from the "price" argument and shown on the unpaid
     * button.
     */
    private var priceText = ""

    /**
     * Read live from the host on every access, so the fragment must be attached to a
     * CourseListActivity or the cast throws.
     */
    val membershipState: Int
        get() = (requireActivity() as com.prironor.nbjk.ui.activity.CourseListActivity).vipStatus

    /**
     * Index of the member-only item whose ad dialog was last shown; it stays -1 until such an item
     * is tapped and is read back when a reward result arrives.
     */
    private var clickedPosition = -1

    companion object {
        /**
         * The price is passed in the smallest currency unit; for example, 1990 becomes "19.90" in
         * initArguments.
         */
        fun newInstance(money: Int): CourseCatalogueFragment {
            val args = Bundle()
            args.putInt("price", money)
            val fragment = CourseCatalogueFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Keeps only items whose state is 1 and replaces the adapter's whole list with them, so an
     * input with no such items empties the list.
     */
    fun setCourseList(list: List<CourseBean>) {
        val newList: MutableList<CourseBean> = ArrayList()
        for (courseBean in list) {
            if (courseBean.state == 1) newList.add(courseBean)
        }
        adapter.setList(newList)
    }

    override val layoutId: Int
        get() = R.layout.frg_course_catalogue_layout

    /**
     * Used by both the free and the purchased cases: it hides the policy row, switches the button
     * to the paid background with a check icon, and writes the given label.
     */
    fun showPaidState(text: String) {
        (rootView.findViewById<android.view.View>(R.id.policyLi) as LinearLayoutCompat).visibility =
            android.view.View.GONE

        (rootView.findViewById<android.view.View>(R.id.payMoneyBt) as FrameLayout)
            .setBackgroundResource(R.drawable.payed_course_bt)

        (rootView.findViewById<View>(R.id.payMoneyTv) as RTextView).text = text

        (rootView.findViewById<View>(R.id.payMoneyTv) as RTextView)
            .setTextColor(AppUtils.getColor2(R.color.color_663409))

        (rootView.findViewById<View>(R.id.payMoneyTv) as RTextView)
            .helper.setDrawable(
                ResourcesCompat.getDrawable(
                    com.prironor.nbjk.application.SDApplication.instance.resources,
                    R.drawable.pay_checked_icon, null
                )
            )
    }

    /**
     * Free mode takes priority over membership, so with videoIsFree "1" the button reads as free
     * even for non-members; otherwise only vipStatus 1 counts as purchased, and any other value
     * restores the pay state with the policy row shown.
     */
    fun updatePayButton() {
        if (AppSettings.videoIsFree == "1") {
            showPaidState("免费观看")
        } else if (membershipState == 1) {
            showPaidState("已购买")
        } else {
            rootView.findViewById<LinearLayoutCompat>(R.id.policyLi)!!.visibility = View.VISIBLE
            rootView.findViewById<FrameLayout>(R.id.payMoneyBt)!!
                .setBackgroundResource(R.drawable.pay_course_bt)

            (rootView.findViewById<View>(R.id.payMoneyTv) as RTextView).text = "立即支付  ¥"+priceText

            (rootView.findViewById<View>(R.id.payMoneyTv) as RTextView)
                .setTextColor(AppUtils.getColor2(R.color.white))
        }
    }

    override fun createObserver() {
        // Each tap reads the item's permission, where "2" marks a member-only video.
        adapter.setOnItemClickListener { adapter1: BaseQuickAdapter<*, *>, view: android.view.View, i: Int ->
            val permission = (adapter1.data[i] as CourseBean).permission

            // In free mode membership is not checked at all; member-only videos need an ad
            // instead.
            if (AppSettings.videoIsFree == "1") {
                //视频免费开启
                if (permission == "2") {
                    //会员视频
                    LookCourseAdDialog.Builder(requireContext())
                        .setWidth((QMUIDisplayHelper.getScreenWidth(requireContext()) * 0.9).toInt())
                        .setGravity(Gravity.CENTER)
                        .setListener(this)
                        .setAnimStyle(R.style.IOSAnimStyle)
                        .show()
                    // Stored after the dialog is shown, so that the reward handler can find which
                    // item to play once the ad is watched.
                    clickedPosition = i
                } else {
                    //非会员视频，直接播放
                    requireContext().startActivity(
                        Intent(requireContext(), VideoHtmlDetailActivity::class.java).putPairExtras(
                            "titleName" to (adapter1.data[i] as CourseBean).videoName,
                            "horizontal" to (adapter1.data[i] as CourseBean).horizontal,
                            "url" to (adapter1.data[i] as CourseBean).videoUrl
                        )
                    )
                    requireActivity().overridePendingTransition(
                        R.anim.push_left_in,
                        R.anim.push_left_out
                    )
                }
            } else {
                //视频免费关闭
                if (membershipState != 0) {
                    //会员，直接看
                    requireContext().startActivity(
                        Intent(requireContext(), VideoHtmlDetailActivity::class.java).putPairExtras(
                            "titleName" to (adapter1.data[i] as CourseBean).videoName,
                            "horizontal" to (adapter1.data[i] as CourseBean).horizontal,
                            "url" to (adapter1.data[i] as CourseBean).videoUrl
                        )
                    )
                    requireActivity().overridePendingTransition(
                        R.anim.push_left_in,
                        R.anim.push_left_out
                    )
                } else {
                    //非会员
                    if (permission == "2") {
                        // In paid mode, non-members get only a toast for member-only items, and
                        // nothing is opened.
                        showToast("此为会员视频, 开通VIP后就可以观看了哦")
                    } else {
                        requireContext().startActivity(
                            Intent(
                                requireContext(),
                                VideoHtmlDetailActivity::class.java
                            ).putPairExtras(
                                "titleName" to (adapter1.data[i] as CourseBean).videoName,
                                "horizontal" to (adapter1.data[i] as CourseBean).horizontal,
                                "url" to (adapter1.data[i] as CourseBean).videoUrl
                            )
                        )
                        requireActivity().overridePendingTransition(
                            R.anim.push_left_in,
                            R.anim.push_left_out
                        )
                    }

                }
            }
        }

        // A skipped reward plays nothing; a completed one opens the item at clickedPosition with
        // the same extras as a direct tap.
        receiveEvent<RewardEvent> {
            //未跳过时播放之前点击的视频
            // Only the reward this page asked for (tag "1", set in onConfirm) plays it.
            if (it.subject == "1" && !it.isSkipped) {
                requireContext().startActivity(
                    Intent(
                        requireContext(),
                        VideoHtmlDetailActivity::class.java
                    ).putPairExtras(
                        "titleName" to (adapter.data[clickedPosition] as CourseBean).videoName,
                        "horizontal" to (adapter.data[clickedPosition] as CourseBean).horizontal,
                        "url" to (adapter.data[clickedPosition] as CourseBean).videoUrl
                    )
                )
                requireActivity().overridePendingTransition(
                    R.anim.push_left_in,
                    R.anim.push_left_out
                )
            }
        }
    }

    override fun initArguments(arguments: Bundle?) {

        // Reads the fragment's own arguments rather than the parameter; the !! throws if the
        // fragment was not built through newInstance.
        val price = this.arguments?.getInt("price")!!

        // Converts integer cents to a two-decimal string: 990 gives 9.9, which prints as "9.90".
        priceText  = String.format("%.2f", price.toDouble() / 100)

        // Must come after the price is formatted, because the unpaid label appends priceText.
        updatePayButton()

        adapter = CourseListAdapter()
        rootView.findViewById<RecyclerView>(R.id.recyclerView)!!
            .setupRecyclerView(
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false),
                adapter,
                nestedScrollingEnabled = false
            )

        rootView.findViewById<FrameLayout>(R.id.payMoneyBt)!!
            .setOnClickListener {
                // Follows the same rules as updatePayButton: free mode and vipStatus 1 only show a
                // toast, and any other state asks the host to fetch payment info.
                if (AppSettings.videoIsFree == "1") {
                    showToast("当前视频为免费视频, 无需开通会员")
                } else {

                    if (membershipState == 1) {
                        showToast("已开通会员, 无需重复开通")
                    } else {
                        (requireActivity() as CourseListActivity).requestPayInfo()
                    }
                }
            }

        rootView.findViewById<AppCompatTextView>(R.id.servicePolicy)!!
            .setOnClickListener {
                // Opens the service agreement page in the in-app HTML viewer, with its title.
                startActivity(Intent(requireContext(), HtmlLoadDetailActivity::class.java).apply {
                    putExtra(
                        "url",
                        "https://service.example/agreement.html"
                    )
                    putExtra(
                        "titleName",
                        "服务协议"
                    )
                })
            }

    }

    /**
     * Left empty; the list arrives from the host through setCourseList.
     */
    override fun loadData() {
    }


    /**
     * Runs when the ad dialog is confirmed: it stores reward tag "1" and opens RewardActivity with
     * type "1", whose later event leads to playing the item at clickedPosition.
     */
    override fun onConfirm() {
        AppSettings.setRewardTag("1")
        requireActivity().startActivity(
            Intent(
                requireActivity(),
                RewardActivity::class.java
            ).putPairExtras(
                "type" to "1"
            )
        )
        requireActivity().overridePendingTransition(
            R.anim.push_left_in,
            R.anim.push_left_out
        )
    }

    /**
     * Cancelling the dialog does nothing, so clickedPosition keeps its last value.
     */
    override fun onCancel() {

    }
}
