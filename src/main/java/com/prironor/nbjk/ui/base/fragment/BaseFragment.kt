/*
 * Base fragment for screens without data binding: onCreateView inflates layoutId into rootView,
 * and destroying the view clears the protected view cache that subclasses can fill.
 */
package com.prironor.nbjk.ui.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel

/**
 * 这个是为一些不使用DataBinding的Fragment提供的基类，布局保存在rootView中
 */
abstract class BaseFragment<VM : BaseViewModel> : BaseVmFragment<VM>() {
    protected val viewCache: MutableMap<Int, View?> = mutableMapOf()
    lateinit var rootView: View
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflating with the activity's inflater and a null parent means the layout root's own
        // layout_ attributes are dropped, and the view is not attached here.
        rootView = LayoutInflater.from(activity).inflate(layoutId, null)
        return rootView
    }

    override fun clearViews() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
}
