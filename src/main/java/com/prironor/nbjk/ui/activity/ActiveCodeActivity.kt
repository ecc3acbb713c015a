/*
 * initView fills the header from the saved user and requests the packages; the first package that
 * arrives is shown and kept in vipPackage. A click on the pay button needs that package and a
 * ticked policy box before the ViewModel is asked for payment data by the package's dictCode. When
 * that data arrives it is turned into JSON and handed to PayHelper, whose Boolean result decides
 * the toast and whether the page closes.
 */
package com.prironor.nbjk.ui.activity

import android.os.Bundle
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.common.PayHelper
import com.prironor.nbjk.databinding.ActivityActiveCodeLayoutBinding
import com.prironor.nbjk.model.bean.VersionBean
import com.prironor.nbjk.ui.base.activity.BaseVmDbActivity
import com.prironor.nbjk.ui.viewmodel.ActiveCodeModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import rxhttp.wrapper.utils.GsonUtil

/**
 * 开通VIP：套餐来自字典 sd_package，下单后用微信支付
 */
class ActiveCodeActivity : BaseVmDbActivity<ActiveCodeModel, ActivityActiveCodeLayoutBinding>() {

    private val disposables = CompositeDisposable()

    // 页面展示的套餐（列表第一个）
    private var vipPackage: VersionBean? = null

    override fun getLayoutId(): Int = R.layout.activity_active_code_layout

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(viewModel)
        mDatabind.flBack.setOnClickListener { finish() }
        AppSettings.getUser()?.let {
            viewModel.userAva.value = it.headimgurl
            viewModel.userName.set(it.nickname)
        }
        mDatabind.wxPayRTv.setOnClickListener { onWxPayClick() }
        viewModel.tcPackage()
    }

    override fun createObserver() {
        viewModel.tcPackageModel.observe(this) {
            // An empty list sets vipPackage to null and leaves the labels unchanged, so the pay
            // button then does nothing.
            vipPackage = it.firstOrNull()?.apply {
                mDatabind.openVipTitle1.text = dictLabel
                mDatabind.openVipTitle2.text = remark
                mDatabind.discountPriceTv.text = "¥$dictValue"
            }
        }
        viewModel.payExamInfo.observe(this) {
            startPay(GsonUtil.buildGson().toJson(it))
        }
    }

    private fun onWxPayClick() {
        val bean = vipPackage ?: return
        if (!mDatabind.policyChecked.isChecked) {
            showToast("请先阅读并同意《会员服务协议》")
            return
        }
        viewModel.getPayVipInfo(bean.dictCode)
    }

    private fun startPay(json: String) {
        // The subscription is kept in disposables so onDestroy stops the payment subscription
        // along with the page.
        disposables.add(
            PayHelper(this).pay(json)
                .subscribe({
                    if (it) {
                        showToast("支付成功")
                        finish()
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
}
