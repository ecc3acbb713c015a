package com.prironor.nbjk.ui.viewmodel

import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel

//激活码页面：头像、昵称与占位图都来自BaseViewModel
class ActiveCodeModel : BaseViewModel()
