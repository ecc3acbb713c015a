/*
 * Base fragment that owns a fragment-scoped ViewModel and runs a fixed setup order once its view
 * exists: create the ViewModel, read arguments, build views, observe loading and error LiveData,
 * then let subclasses add observers. On each resume it posts a delayed loadData call, which runs
 * at most once per created view. A pause drops a queued call before it runs, and a destroy drops
 * it too. A token-expired event logs the user out and restarts MainActivity with a reLogin flag.
 */
package com.prironor.nbjk.ui.base.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.action.UiHost
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.ext.dismissWaitDialog
import com.prironor.nbjk.ext.getVmClazz
import com.prironor.nbjk.ext.showWaitDialog
import com.prironor.nbjk.network.AppException
import com.prironor.nbjk.ui.activity.MainActivity
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel
import com.prironor.nbjk.utils.putPairExtras

/**
 * 这个是为一些不使用DataBinding的Fragment提供的基类
 */
abstract class BaseVmFragment<VM : BaseViewModel> : Fragment(), UiHost {
    lateinit var viewModel: VM

    private val viewCache: MutableMap<Int, View?> = mutableMapOf()

    /**
     * Main-thread handler for the delayed refresh; both onPause and onDestroy remove everything
     * queued on it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * True until a delayed refresh actually runs, so loadData fires once for each view created.
     */
    private var pendingRefresh = true

    /**
     * Runs on the main looper after refreshDelayMillis and clears the flag only after loadData
     * returns.
     */
    private fun runDelayedRefresh(fragment: BaseVmFragment<VM>) {
        fragment.loadData()
        fragment.pendingRefresh = false
    }

    /**
     * The context is cast to Activity for the slide transition, so it throws if the fragment is
     * hosted by something other than an Activity.
     */
    private fun onTokenExpired(fragment: BaseVmFragment<VM>, exception: AppException) {
        AppSettings.logout()
        val context = fragment.safeContext
        Intent(context, MainActivity::class.java).putPairExtras(
            "reLogin" to true
        ).run {
            context.startActivity(this)
            (context as Activity).overridePendingTransition(
                R.anim.push_left_in,
                R.anim.push_left_out
            )
        }
    }

    private fun onErrorMessage(fragment: BaseVmFragment<VM>, it: AppException) {
        // TextUtils.isEmpty also treats a null message as empty, so a blank error shows no toast.
        if (TextUtils.isEmpty(it.errorMsg)) return
        fragment.showToast(it.errorMsg)
    }

    protected open val refreshDelayMillis: Long
        get() = 300L

    val safeContext: Context get() = requireContext()
    protected open fun showLoading(message: String) {
        showWaitDialog(safeContext, message)
    }

    protected open fun dismissLoading() {
        dismissWaitDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(layoutId, container, false)

    abstract val layoutId: Int
    abstract fun initArguments(savedInstanceState: Bundle?)
    open fun initView() {}

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        postRefresh()
    }

    override fun onPause() {
        super.onPause()
        // Drops a queued refresh; the next resume queues it again while pendingRefresh is set.
        handler.removeCallbacksAndMessages(null)
    }

    open fun createObserver() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset for each new view, so a fragment coming back from the back stack loads again.
        pendingRefresh = true
        // Must come before observeLoading and observeErrors, which read viewModel.
        viewModel = createViewModel()
        initArguments(savedInstanceState)
        initView()

        observeLoading()
        observeErrors()

        createObserver()
    }

    /**
     * Called from onResume, where the fragment lifecycle still reports STARTED because ON_RESUME
     * is dispatched only after onResume returns. Calls at other times do nothing, and so does a
     * call after the refresh has run.
     */
    protected fun postRefresh() {
        // 首次进入且处于STARTED状态时，延迟加载数据
        if (lifecycle.currentState == Lifecycle.State.STARTED && pendingRefresh) {
            val bindActive = this
            // onPause drops a queued load, so only one is pending; pendingRefresh clears only
            // when a callback runs.
            handler.postDelayed({ runDelayedRefresh(bindActive) }, refreshDelayMillis)
        }
    }

    abstract fun loadData()
    private fun observeErrors() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again on the next onViewCreated.
        viewModel.tokeDeadlineExceptionMsg.observe(viewLifecycleOwner) {
            onTokenExpired(
                this,
                it
            )
        }
        viewModel.errorMsg.observe(viewLifecycleOwner) {
            onErrorMessage(
                this,
                it
            )
        }
    }

    private fun observeLoading() {
        viewModel.loadingChange.showDialog.observe(viewLifecycleOwner) { msg -> showLoading(msg) }
        viewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
    }

    open fun clearViews() {
        viewCache.clear()
    }

    /**
     * ViewModelProvider(this) scopes the instance to the fragment, so the same ViewModel survives
     * view recreation.
     */
    fun createViewModel(): VM = ViewModelProvider(this).get(getVmClazz(this))

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
}
