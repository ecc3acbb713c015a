package com.prironor.nbjk.ui.base.activity

import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel

/**
 * 不使用DataBinding的Activity基类
 */
abstract class BaseActivity<VM : BaseViewModel> : BaseVMActivity<VM>()
