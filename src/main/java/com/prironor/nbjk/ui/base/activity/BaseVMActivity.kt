/*
 * Base for screens tied to a view model. onCreate records the activity in ActivityStack and runs
 * onPreCreate. It then sets the content view either directly or through bindContentView, and runs
 * initRootView. Last comes initialize, which fetches the view model, wires its LiveData to
 * dialogs, toasts and logout, and then calls initView, createObserver and initData in that order.
 * The status bar gets a white default unless a hook calls createStatusBarConfig with selfConfig
 * true before onCreate finishes.
 */
package com.prironor.nbjk.ui.base.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.gyf.immersionbar.ImmersionBar
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.action.UiHost
import com.prironor.nbjk.application.SDApplication
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.ext.dismissWaitDialog
import com.prironor.nbjk.ext.getVmClazz
import com.prironor.nbjk.ext.showWaitDialog
import com.prironor.nbjk.ext.updateWaitDialogMessage
import com.prironor.nbjk.network.AppException
import com.prironor.nbjk.ui.activity.MainActivity
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel
import com.prironor.nbjk.utils.ActivityStack
import com.prironor.nbjk.utils.putPairExtras
import java.lang.ref.WeakReference

abstract class BaseVMActivity<VM : BaseViewModel> : AppCompatActivity(), UiHost {

    /**
     * Uninitialized until initialize runs, so onPreCreate and initRootView must not read it.
     */
    lateinit var viewModel: VM

    val mViewModel: VM get() = viewModel

    val simpleName: String = this::class.java.simpleName


    /**
     * Read right after onPreCreate: true sends content setup to bindContentView instead of
     * setContentView(getLayoutId()).
     */
    protected var dataBindingEnabled: Boolean = false
    /**
     * Becomes true only through createStatusBarConfig(true), which stops onCreate from applying
     * the white default.
     */
    protected var statusBarSelfConfig = false
    /**
     * Only passed on to bindContentView; the base class does nothing else with it.
     */
    protected var themeDecorEnabled: Boolean = false

    /**
     * The same reference object is pushed in onCreate and removed in onDestroy, so it must not be
     * replaced in between.
     */
    lateinit var activityRef: WeakReference<AppCompatActivity>

    val viewCache: MutableMap<Int, View> = mutableMapOf()

    protected open fun createStatusBarConfig(selfConfig: Boolean = false, configure: () -> Unit) {
        this.statusBarSelfConfig = selfConfig
        // With selfConfig true the caller's block runs in place of the default colors, and the
        // flag stays set.
        if (statusBarSelfConfig) return configure()
        applyStatusBarColor(R.color.white)
    }

    protected open fun applyStatusBarColor(@ColorRes color: Int) {
        ImmersionBar.with(this)
            .autoDarkModeEnable(true, 0.2f)
            .statusBarColor(color)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }
    protected abstract fun getLayoutId(): Int


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityRef = WeakReference(this)
        ActivityStack.push(activityRef)

        // Runs before any content view exists, so a subclass can still change dataBindingEnabled
        // or themeDecorEnabled here.
        onPreCreate()
        // Configure the content view based on data binding configuration
        if (!dataBindingEnabled) {
            setContentView(getLayoutId())
        } else {
            bindContentView(themeDecorEnabled)
        }
        initRootView()

        initialize(savedInstanceState)

        // Applies a white status bar and black navigation bar unless an earlier hook opted into
        // self configuration.
        if (!statusBarSelfConfig) createStatusBarConfig(false) {}

    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.remove(activityRef)
    }


    protected abstract fun initView(savedInstanceState: Bundle?)

    private fun initialize(savedInstanceState: Bundle?) {
        // Must come first, because every observer set up below reads viewModel.
        viewModel = obtainViewModel()
        observeUiChanges()

        observeErrorMsg()
        // Views exist before createObserver and initData run, so observers and loaded data can
        // touch them.
        initView(savedInstanceState)
        createObserver()

        initData()
    }

    protected open fun onPreCreate() {}

    // This runs once the content view is set and before initView, so it can reach the layout's views.
    protected open fun initRootView() {}

    protected fun obtainViewModel(): VM {
        // Resolved through the provider held by SDApplication rather than one owned by this
        // activity; the cast assumes getVmClazz yields VM's class.
        var vmClazz = (application as SDApplication).appViewModelProvider.get(getVmClazz(this))

        return vmClazz as VM
    }

    open fun initData() {}

    open fun createObserver() {}

    /**
     * Requires the layout to hold flBack as a FrameLayout and tv_toolbar as a TextView; tapping
     * flBack finishes the activity.
     */
    protected open fun setupToolbar(title: String) {
        (findViewCached(com.prironor.nbjk.R.id.flBack) as FrameLayout).setOnClickListener {
            finish()
        }
        (findViewCached(com.prironor.nbjk.R.id.tv_toolbar) as TextView).text = title
    }

    // Looks up a view by id, caching it once found
    protected open fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        // Only found views are cached, so an id with no view is searched again on every call.
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
    open fun showLoading(message: String) {
         this@BaseVMActivity.showWaitDialog(this, message)
    }

    open fun dismissLoading() {
            this@BaseVMActivity.dismissWaitDialog()

    }

    open fun showErrorMessage(error: AppException) {
        showToast(error.errorMsg)
    }

    protected open fun observeUiChanges() {
        // Every activity observes the shared carType and subjectType and saves each change into
        // AppSettings.
        SDApplication.appViewModelInstance.apply {
            carType.observe(this@BaseVMActivity) { newCarType ->
                AppSettings.setCarType(newCarType) }
            subjectType.observe(this@BaseVMActivity) {

                AppSettings.setSubject(it)
            }
        }

        // The view model's loadingChange events drive the wait dialog: show it with a message,
        // dismiss it, or replace its text.
        viewModel.loadingChange.showDialog.observe(this) {
            showLoading(it)
        }

        viewModel.loadingChange.dismissDialog.observe(this) {
            dismissLoading()
        }
        viewModel.loadingChange.updateDialog.observe(this) {
            updateWaitDialogMessage(it)
        }

        // On token expiry this shows a toast, clears login through AppSettings.logout, and opens
        // MainActivity with reLogin set to true and a slide transition; this activity itself is
        // not finished here.
        viewModel.tokeDeadlineExceptionMsg.observe(this){
            showToast("登录失效已过期, 请重新登录")
            AppSettings.logout()
            val activity: FragmentActivity = activityRef.get()!!
            activity.startActivity(Intent(activity, MainActivity::class.java).putPairExtras("reLogin" to true))
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }

        viewModel.errorMsg.observe(this) {
            // Errors with an empty message show nothing.
            if (TextUtils.isEmpty(it.errorMsg)) return@observe
            showToast(
                it.errorMsg
            )
        }

    }

    private fun observeErrorMsg() {

        viewModel.requestErrorMsg.observe(this){
            // A 401 clears login and brings MainActivity back with CLEAR_TOP and SINGLE_TOP,
            // finishing activities above an existing instance; other codes go to the overridable
            // showErrorMessage.
            if (it.errCode == 401) {

                showToast("Token过期, 请重新登录")
                AppSettings.logout()
                startActivity(Intent(this, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

                })
            }else{
                showErrorMessage(it)

            }
        }
    }

    /**
     * Empty here; BaseVmDbActivity overrides it to create the binding.
     */
    protected open fun bindContentView(themeDecorEnabled: Boolean) {

    }

}
