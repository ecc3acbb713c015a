/*
 * Adds data binding to BaseVMActivity. It turns on dataBindingEnabled before the base onCreate
 * runs, so the base calls bindContentView. That method creates mDatabind either as the content
 * view or as a detached root handed to initThemeDecorView.
 */
package com.prironor.nbjk.ui.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel

abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVMActivity<VM>() {

    /**
     * Separate from the base viewCache, which this class's findViewCached does not use.
     */
    val cachedViews: MutableMap<Int, View> = mutableMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must precede super.onCreate, which reads the flag to choose bindContentView.
        dataBindingEnabled = true
        super.onCreate(savedInstanceState)
    }

    override fun bindContentView(themeDecorEnabled: Boolean) {
        if (themeDecorEnabled) {
            // Use ThemeDecorView
            mDatabind = DataBindingUtil.inflate(LayoutInflater.from(this), getLayoutId(), null, false)
            // Lets LiveData bound in the layout update while this activity's lifecycle is active.
            mDatabind.lifecycleOwner = this
            mDatabind.root.let {
                initThemeDecorView(it)
            }
        } else {
            // Use standard content view
            mDatabind = DataBindingUtil.setContentView(this,getLayoutId())
            mDatabind.lifecycleOwner = this
        }
    }

    open fun initThemeDecorView(view: View) {}

    /**
     * Assigned in bindContentView, so it can be used from initRootView onward.
     */
    protected lateinit var mDatabind: DB

    protected val dataBinding: DB get() = mDatabind


    override fun findViewCached(id: Int): View? {
        var view = cachedViews[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                cachedViews[id] = view
            }
        }
        return view
    }

}
