/*
 * Personal center that shows the stored user's avatar and nickname through the view model bound to
 * the layout, and logs the user out after confirmation. Confirming the log-off dialog calls
 * clear(), which asks the view model to delete the user. Any message on resultMsg then clears
 * local settings, broadcasts LogOffEvent and finishes the screen with a result.
 */
package com.prironor.nbjk.ui.activity

import android.os.Bundle
import android.view.View
import com.drake.channel.sendEvent
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.databinding.ActivityPersonCenterLayoutBinding
import com.prironor.nbjk.dialog.Clearable
import com.prironor.nbjk.dialog.LogOffDialog
import com.prironor.nbjk.event.LogOffEvent
import com.prironor.nbjk.ui.base.activity.BaseVmDbActivity
import com.prironor.nbjk.ui.viewmodel.MineViewModel
import com.prironor.nbjk.utils.ActivityNavigator

/**
 * @Title: MineActivity
 * @Description: 个人中心
 */
class MineActivity : BaseVmDbActivity<MineViewModel,
        ActivityPersonCenterLayoutBinding>(), Clearable {

    override fun createObserver() {

        viewModel.resultMsg.observe(this) { it ->
            onLogoutResult(it)
        }
    }

    /**
     * Every message is treated as the end of the deletion, so the local logout runs whatever the
     * text says.
     */
    private fun onLogoutResult(it: String) {
        showToast(it)
        AppSettings.logout()
        sendEvent(LogOffEvent())
        ActivityNavigator.finishWithResult(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.setMineViewModel(viewModel)

        setupToolbar("个人中心")

        loadWechatInfo();

        /** 退出当前帐号 */
        dataBinding.logoutButton.setOnClickListener { view->
            onLogoutClick(view)
        }
    }

    private fun onLogoutClick(view: View) {
        // This activity is the dialog's Clearable, so confirming reaches clear().
        LogOffDialog.Builder(activityRef.get()!!).setListener(this).show()
    }

    override fun getLayoutId(): Int = R.layout.activity_person_center_layout

    private fun loadWechatInfo() {
        // With no stored user, the avatar and name keep the view model's initial values.
        AppSettings.getUser()?.let {
            viewModel.userAva.value = it.headimgurl
            viewModel.userName.set(it.nickname)
        }
    }

    /**
     * Only starts the server-side deletion; the local logout waits for resultMsg.
     */
    override fun clear() {
        viewModel.deleteUser()
    }

}
