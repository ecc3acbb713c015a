package com.prironor.nbjk.ui.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel

/**
 * Base Fragment with a ViewModel and a DataBinding inflated from getLayoutId()
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>() {
    private val viewCache: MutableMap<Int, View?> = mutableMapOf()

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DB

    val mDatabind: DB get() = binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // DB must match the binding generated for getLayoutId(), or later use of binding throws
        // ClassCastException.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        //liveData订阅数据绑定
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun clearViews() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
}
