/*
 * Runs one driving-test subject's menu page, with the "subject" argument choosing between
 * subject_1 and subject_4 behaviour. ClickProxy handlers, attached to the binding, open each
 * practice or exam screen; most run only after checkLogin succeeds and otherwise send the user to
 * MainActivity's tab 2. The VipStatusEvent receiver repeats several of the same launches, chosen
 * by the public `type` field, once a VIP status of "1" arrives for this page's subject. The shop
 * entry opens directly for VIPs; for others it goes through LookAdDialog, onConfirm and
 * RewardActivity, and opens only when a matching, unskipped RewardEvent comes back.
 */
package com.prironor.nbjk.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.databinding.FrgSubjectTestLayoutBinding
import com.prironor.nbjk.dialog.BaseDialog
import com.prironor.nbjk.dialog.DialogEventListener
import com.prironor.nbjk.dialog.ConfirmListener
import com.prironor.nbjk.dialog.LookAdDialog
import com.prironor.nbjk.dialog.InputNewDialog
import com.prironor.nbjk.event.RefreshEvent
import com.prironor.nbjk.event.RewardEvent
import com.prironor.nbjk.event.VipStatusEvent
import com.prironor.nbjk.ext.checkLogin
import com.prironor.nbjk.ui.activity.ActiveCodeActivity
import com.prironor.nbjk.ui.activity.BlindTestPrepareExamActivity
import com.prironor.nbjk.ui.activity.ClassifyExerciseActivity
import com.prironor.nbjk.ui.activity.CollectAndErrorQuestionActivity
import com.prironor.nbjk.ui.activity.ExcellentExerciseActivity
import com.prironor.nbjk.ui.activity.HtmlExamPageActivity
import com.prironor.nbjk.ui.activity.MainActivity
import com.prironor.nbjk.ui.activity.PlacesProjectActivity
import com.prironor.nbjk.ui.activity.RewardActivity
import com.prironor.nbjk.ui.activity.SanliPrepareExamActivity
import com.prironor.nbjk.ui.activity.SecretBeforeExamActivity
import com.prironor.nbjk.ui.activity.SimulateExercisePrepareActivity
import com.prironor.nbjk.ui.activity.SimulateExerciseResultListActivity
import com.prironor.nbjk.ui.activity.TechExpActivity
import com.prironor.nbjk.ui.base.fragment.BaseVmDbFragment
import com.prironor.nbjk.ui.viewmodel.SubjectTestModel
import com.prironor.nbjk.utils.CarTypeUtils
import com.prironor.nbjk.utils.putPairExtras
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import java.net.URLEncoder
import java.nio.charset.Charset

/**
 * Must be hosted by MainActivity: onAction and navigateToLogin cast activity to it, and the
 * launches that use safeContext cast it to Activity so they can set the slide transition.
 */
class SubjectTestFragment :
    BaseVmDbFragment<SubjectTestModel, FrgSubjectTestLayoutBinding>(), DialogEventListener,
    ConfirmListener {

    /**
     * Lazy, so childFragmentManager is first read when the code dialog is shown, which happens
     * only after the fragment is attached and its view is clickable.
     */
    private val mFragmentManager: FragmentManager by lazy { childFragmentManager }

    /**
     * Default only; initArguments overwrites it from the fragment arguments before any handler can
     * run.
     */
    private var subject = "subject_1"
    var examMode = "1"
    /**
     * Refreshed from CarTypeUtils.licenseType right before each launch that passes it, so a
     * license type changed after this page was created is still picked up.
     */
    var carType = ""
    /**
     * "4" only for subject_4 and "1" for every other subject; it filters VipStatusEvents and forms
     * the suffix of rewardTag, e.g. "34" on a subject_4 page.
     */
    private var subjectType = "1"

    /**
     * The reward this page asks for: the real-exam page (RewardActivity type "3") of its subject.
     */
    private val rewardTag get() = "3$subjectType"
    /**
     * Selects which screen the VIP receiver opens, "1" to "7"; it is not assigned in this file,
     * and any other value makes a VIP status open nothing.
     */
    var type = "1"

    companion object {
        /**
         * The subject goes through the arguments Bundle, which is restored when the fragment is
         * recreated, so initArguments can read it again.
         */
        fun newInstance(subject: String): SubjectTestFragment =
            SubjectTestFragment().apply {
                arguments = Bundle().apply {
                    putString("subject", subject)
                }
            }
    }

    override val layoutId: Int get() = R.layout.frg_subject_test_layout

    /**
     * Registers both event receivers; they react only to events whose subject tag or subjectType
     * matches this page, so several instances can coexist.
     */
    override fun createObserver() {

        // This is the second half of the ad flow that starts in gotoOnlineShopActivity and
        // onConfirm.
        receiveEvent<RewardEvent> {
            // Every page that asks for rewards receives every RewardEvent, so the tag filter lets
            // only the instance that asked react, and a skipped reward opens nothing.
            if (rewardTag == it.subject && !it.isSkipped) {
                openOnlineShop()
            }
        }
        // A subject_1 page ignores a status sent for subject_4 and vice versa, because only an
        // equal subjectType passes.
        receiveEvent<VipStatusEvent> {
            if (subjectType == it.subjectType) {
                if (it.vipStatus == "1") {
                    // Each branch repeats a ClickProxy launch: "1" excellent exercise, "2" and "4"
                    // PlacesProjectActivity with types "1" and "2", "3" classify, "5" simulate,
                    // "7" SecretBeforeExamActivity; "6" opens the shop without the ad dialog.
                    when (type) {
                        "1" -> {
                            carType = CarTypeUtils.licenseType

                            val context = safeContext
                            context.startActivity(
                                Intent(context, ExcellentExerciseActivity::class.java).putPairExtras(
                                    "subject" to subject,
                                    "carType" to carType,
                                    "type" to "4"
                                )
                            )
                            (context as Activity).overridePendingTransition(
                                R.anim.push_left_in,
                                R.anim.push_left_out
                            )
                        }
                        "2" -> {
                            carType = CarTypeUtils.licenseType

                            val context = safeContext
                            context.startActivity(
                                Intent(context, PlacesProjectActivity::class.java).putPairExtras(
                                    "subject" to subject,
                                    "carType" to carType,
                                    "type" to "1"
                                )
                            )
                            (context as Activity).overridePendingTransition(
                                R.anim.push_left_in,
                                R.anim.push_left_out
                            )
                        }
                        "3" -> {
                            carType = CarTypeUtils.licenseType

                            val context = safeContext
                            context.startActivity(
                                Intent(context, ClassifyExerciseActivity::class.java).putPairExtras(
                                    "subject" to subject,
                                    "carType" to carType,
                                    "type" to "3"
                                )
                            )
                            (context as Activity).overridePendingTransition(
                                R.anim.push_left_in,
                                R.anim.push_left_out
                            )
                        }
                        "4" -> {
                            carType = CarTypeUtils.licenseType

                            val context = safeContext
                            context.startActivity(
                                Intent(context, PlacesProjectActivity::class.java).putPairExtras(
                                    "subject" to subject,
                                    "carType" to carType,
                                    "type" to "2"
                                )
                            )
                            (context as Activity).overridePendingTransition(
                                R.anim.push_left_in,
                                R.anim.push_left_out
                            )
                        }
                        "5" -> {
                            carType = CarTypeUtils.licenseType

                            // The condition embeds the license type value as text: with carType
                            // "X" on subject_1 it reads " subject = 1 and X = 1"; a subject other
                            // than subject_1 or subject_4 launches nothing here.
                            if (subject == "subject_1") {
                                val context = safeContext
                                context.startActivity(
                                    Intent(context, SimulateExercisePrepareActivity::class.java).putPairExtras(
                                        "condition" to " subject = 1 and $carType = 1"
                                    )
                                )
                                (context as Activity).overridePendingTransition(
                                    R.anim.push_left_in,
                                    R.anim.push_left_out
                                )
                            } else if (subject == "subject_4") {
                                val context = safeContext
                                context.startActivity(
                                    Intent(context, SimulateExercisePrepareActivity::class.java).putPairExtras(
                                        "condition" to " subject = 4 and $carType = 1"
                                    )
                                )
                                (context as Activity).overridePendingTransition(
                                    R.anim.push_left_in,
                                    R.anim.push_left_out
                                )
                            }
                        }
                        "6" -> {
                            openOnlineShop()
                        }
                        "7" -> {
                            val activity = requireActivity()
                            activity.startActivity(
                                Intent(activity, SecretBeforeExamActivity::class.java).putPairExtras()
                            )
                            activity.overridePendingTransition(
                                R.anim.push_left_in,
                                R.anim.push_left_out
                            )
                        }
                    }
                } else {
                    // Any status other than "1" for this subject only shows a toast, whatever
                    // `type` holds.
                    showToast("您还不是VIP, 不能进入")
                }
            }
        }
    }

    /**
     * Reads the fragment's own arguments rather than the bundle parameter; getString falls back to
     * "subject_1" when the key is absent, but if no arguments were set the !! throws.
     */
    override fun initArguments(bundle: Bundle?) {
        // Setting the proxy here lets the layout's click bindings reach ClickProxy before the user
        // can touch the view.
        binding.setClickProxy(ClickProxy())

        subject = arguments?.getString("subject", "subject_1")!!

        // Example: "subject_4" gives "4", while "subject_1" or any other value gives "1".
        subjectType = if (subject == "subject_4") {
            "4"
        } else {
            "1"
        }
    }

    override fun initView() {
        // 激活码 / 邀请码
        binding.text1.setOnClickListener {
            checkLogin({
                // The dialog reports entered codes back through onAction, because this fragment is
                // its DialogEventListener.
                InputNewDialog.Builder(safeContext, mFragmentManager, lifecycle).setListener(this).show()
            }, {
                navigateToLogin()
            })
        }
    }

    override fun loadData() {
        // Broadcast on every data load; this fragment registers no RefreshEvent receiver, so only
        // other receivers react.
        sendEvent(RefreshEvent())
    }

    // 激活码弹框的“在线购买”
    override fun onTimeout() {
        startActivity(Intent(context, ActiveCodeActivity::class.java))
    }

    override fun onConfirm() {
        // The tag is stored before RewardActivity starts, and the RewardEvent receiver opens the
        // shop only for an event whose subject equals this same rewardTag.
        AppSettings.setRewardTag(rewardTag)
        startActivity(Intent(context, RewardActivity::class.java).putPairExtras("type" to "3"))
        requireActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
    }

    /**
     * Declining the ad does nothing, so the shop stays closed.
     */
    override fun onCancel() {
    }

    override fun onAction(which: Int, dialog: BaseDialog?, msg: String?) {
        // which 0 means the activation code; any other value is treated as an invite code.
        if (which == 0) {
            // Null or empty input shows a toast and returns before dismissing, so the dialog stays
            // open for another try.
            if (TextUtils.isEmpty(msg)){
                showToast("请输入激活码")
                return
            }
            // Asserts non-null so msg is a String for the MainActivity call; the empty check above
            // already rejected null.
            msg!!
            dialog?.dismiss()
            (activity as MainActivity).useActivationCode(msg)
        } else {
            if (TextUtils.isEmpty(msg)){
                showToast("请输入邀请码")
                return
            }
            msg!!
            dialog?.dismiss()
            (activity as MainActivity).useInviteCode(msg)
        }
    }

    /**
     * Handlers attached to the binding in initArguments; every handler except the last three runs
     * its launch through checkLogin, with navigateToLogin as the fallback.
     */
    inner class ClickProxy {

        // 跳转到排序练习界面
        fun gotoOrderExerciseActivity() {
            // Opens the same screen as VIP type "2"; gotoPlacesProjectActivity differs only by
            // passing type "2".
            checkLogin({
                carType = CarTypeUtils.licenseType

                val context = safeContext
                context.startActivity(
                    Intent(context, PlacesProjectActivity::class.java).putPairExtras(
                        "subject" to subject,
                        "carType" to carType,
                        "type" to "1"
                    )
                )
                (context as Activity).overridePendingTransition(
                    R.anim.push_left_in,
                    R.anim.push_left_out
                )
            }, {
                navigateToLogin()
            })
        }

        fun gotoPlacesProjectActivity() {
            checkLogin({
                carType = CarTypeUtils.licenseType

                val context = safeContext
                context.startActivity(
                    Intent(context, PlacesProjectActivity::class.java).putPairExtras(
                        "subject" to subject,
                        "carType" to carType,
                        "type" to "2"
                    )
                )
                (context as Activity).overridePendingTransition(
                    R.anim.push_left_in,
                    R.anim.push_left_out
                )
            }, {
                navigateToLogin()
            })
        }

        // 跳转到优秀练习
        fun gotoExcellentExerciseActivity() {
            checkLogin({
                carType = CarTypeUtils.licenseType

                val context = safeContext
                context.startActivity(
                    Intent(context, ExcellentExerciseActivity::class.java).putPairExtras(
                        "subject" to subject,
                        "carType" to carType,
                        "type" to "4"
                    )
                )
                (context as Activity).overridePendingTransition(
                    R.anim.push_left_in,
                    R.anim.push_left_out
                )
            }, {
                navigateToLogin()
            })
        }

        // 跳转到专项练习
        fun gotoClassifyActivity() {
            checkLogin({
                carType = CarTypeUtils.licenseType

                val context = safeContext
                context.startActivity(
                    Intent(context, ClassifyExerciseActivity::class.java).putPairExtras(
                        "subject" to subject,
                        "carType" to carType,
                        "type" to "3"
                    )
                )
                (context as Activity).overridePendingTransition(
                    R.anim.push_left_in,
                    R.anim.push_left_out
                )
            }, {
                navigateToLogin()
            })
        }

        // 跳转到模拟考试
        fun gotoSimulatePrepareActivity() {
            // Only subject_1 and subject_4 have a condition string; for any other subject a
            // logged-in tap opens nothing.
            checkLogin({
                carType = CarTypeUtils.licenseType

                if (subject == "subject_1") {
                    val context = safeContext
                    context.startActivity(
                        Intent(context, SimulateExercisePrepareActivity::class.java).putPairExtras(
                            "condition" to " subject = 1 and $carType = 1"
                        )
                    )
                    (context as Activity).overridePendingTransition(
                        R.anim.push_left_in,
                        R.anim.push_left_out
                    )
                } else if (subject == "subject_4") {
                    val context = safeContext
                    context.startActivity(
                        Intent(context, SimulateExercisePrepareActivity::class.java).putPairExtras(
                            "condition" to " subject = 4 and $carType = 1"
                        )
                    )
                    (context as Activity).overridePendingTransition(
                        R.anim.push_left_in,
                        R.anim.push_left_out
                    )
                }
            }, {
                navigateToLogin()
            })
        }

        // 跳转到线上商城
        fun gotoOnlineShopActivity() {
            checkLogin({
                // 非会员需先看广告; the page opens from the RewardEvent after the reward
                if (AppSettings.isVip != "1") {
                    LookAdDialog.Builder(safeContext)
                        .setWidth((QMUIDisplayHelper.getScreenWidth(safeContext) * 0.9).toInt())
                        .setGravity(Gravity.CENTER)
                        .setListener(this@SubjectTestFragment)
                        .setAnimStyle(R.style.IOSAnimStyle)
                        .show()
                } else {
                    openOnlineShop()
                }
            }, {
                navigateToLogin()
            })
        }

        // 跳转到模拟考试成绩列表
        fun gotoExerciseResultListActivity() {
            checkLogin({
                val context = safeContext
                context.startActivity(
                    Intent(context, SimulateExerciseResultListActivity::class.java).putPairExtras()
                )
                (context as Activity).overridePendingTransition(
                    R.anim.push_left_in,
                    R.anim.push_left_out
                )
            }, {
                navigateToLogin()
            })
        }

        // 跳转到我的收藏错题界面
        fun gotoErrorAndCollectActivity() {
            checkLogin({
                val context = safeContext
                context.startActivity(
                    Intent(context, CollectAndErrorQuestionActivity::class.java).putPairExtras()
                )
                (context as Activity).overridePendingTransition(
                    R.anim.push_left_in,
                    R.anim.push_left_out
                )
            }, {
                navigateToLogin()
            })
        }

        fun newRuleExam() {
            checkLogin({
                val activity = requireActivity()
                activity.startActivity(
                    Intent(activity, SecretBeforeExamActivity::class.java).putPairExtras()
                )
                activity.overridePendingTransition(
                    R.anim.push_left_in,
                    R.anim.push_left_out
                )
            }, {
                navigateToLogin()
            })
        }

        /**
         * This and the next two launches skip checkLogin and open for logged-out users too.
         */
        fun gotoSanliPrepareActivity() {
            val activity = requireActivity()
            activity.startActivity(
                Intent(activity, SanliPrepareExamActivity::class.java).putPairExtras()
            )
            activity.overridePendingTransition(
                R.anim.push_left_in,
                R.anim.push_left_out
            )
        }

        // 跳转技巧体验中心
        fun gotoTechExpActivity() {
            val activity = requireActivity()
            activity.startActivity(
                Intent(activity, TechExpActivity::class.java).putPairExtras()
            )
            activity.overridePendingTransition(
                R.anim.push_left_in,
                R.anim.push_left_out
            )
        }

        // 跳转盲刷练习
        fun gotoBlindTestPrepareActivity() {
            val activity = requireActivity()
            activity.startActivity(
                Intent(activity, BlindTestPrepareExamActivity::class.java).putPairExtras()
            )
            activity.overridePendingTransition(
                R.anim.push_left_in,
                R.anim.push_left_out
            )
        }

    }

    /**
     * Builds the web shop address from the current user and license settings and opens it in
     * HtmlExamPageActivity.
     */
    private fun openOnlineShop() {
        val carType5 = CarTypeUtils.carType5
        // Maps carType5 codes to the gs query value; any value outside "1" to "4", null included,
        // falls back to "xc".
        val gs = when (carType5) {
            "1" -> "xc"
            "2" -> "kc"
            "3" -> "hc"
            "4" -> "mtc"
            else -> "xc"
        }
        val user = AppSettings.getUser()
        // With no stored user nothing opens and no message is shown, so callers that skip
        // checkLogin get no feedback.
        if (user != null) {
            // URLEncoder uses form encoding, so spaces become "+"; the replace turns them into
            // "%20", e.g. nickname "a b" becomes "a+b", then "a%20b". headimgurl and the subject
            // value are inserted unencoded.
            val url =
                "https://exam.example/#/exam/begin?username=${
                    URLEncoder.encode(
                        user.nickname,
                        Charset.forName("UTF-8").name()
                    ).replace("+", "%20")
                }&subject=${CarTypeUtils.subjectType2}&gs=${gs}&headimg=${user.headimgurl}"
            val context = safeContext
            context.startActivity(
                Intent(context, HtmlExamPageActivity::class.java).putPairExtras(
                    "orientation" to "1",
                    "titleName" to "线上商城",
                    "url" to url
                )
            )
            (context as Activity).overridePendingTransition(
                R.anim.push_left_in,
                R.anim.push_left_out
            )
        }
    }

    /**
     * Shared fallback for every checkLogin failure: a toast, then MainActivity switches to tab 2.
     */
    private fun navigateToLogin() {
        showToast("您尚未登录, 请先登录")
        (activity as MainActivity).switchTab(2)
    }
}
