/*
 * Shows the login screen and starts WeChat authorization. initArguments binds the view model and a
 * click handler into the data-binding layout, and initView fills in the agreement text. A click
 * sends an SDK auth request only when WeChat is installed and the agreement box is checked.
 */
package com.prironor.nbjk.ui.fragment

import android.os.Bundle
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.application.SDApplication
import com.prironor.nbjk.databinding.FrgLoginLayoutBinding
import com.prironor.nbjk.ui.base.fragment.BaseVmDbFragment
import com.prironor.nbjk.ui.viewmodel.WechatLoginViewModel
import com.prironor.nbjk.utils.AppUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth

class WechatLoginFragment : BaseVmDbFragment<WechatLoginViewModel, FrgLoginLayoutBinding>() {

    companion object {
        fun newInstance() = WechatLoginFragment()
    }

    override fun initArguments(bundle: Bundle?) {
        binding.setViewModel(viewModel)
        binding.setHandler(WechatLoginAction())
    }

    override fun initView() {
        AppUtils.setPolicyText(requireActivity(), getString(R.string.login_agreement), binding.labelText)
    }

    override fun loadData() {
    }

    override val layoutId: Int
        get() = R.layout.frg_login_layout

    inner class WechatLoginAction {
        /**
         * Checks run in order: WeChat installed, then agreement accepted; each failure shows its
         * own toast and sends nothing.
         */
        fun onWechatLoginClick() {
            if (SDApplication.mWxApi.isWXAppInstalled) {
                if (binding.agreeCheckBox.isChecked) {
                    // Asks for user-info scope with a fixed state value; this class does not
                    // handle the response.
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = "wechat_sdk_fth"
                    SDApplication.mWxApi.sendReq(req)
                } else {
                    showToast("请先勾选相关隐私政策才能登录哦")
                }
            } else {
                showToast("您暂未安装微信")
            }

        }
    }
}
