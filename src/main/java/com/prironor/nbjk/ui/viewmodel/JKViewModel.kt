package com.prironor.nbjk.ui.viewmodel

import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel

//驾考首页及答题页的计时、练习模式片段共用
class JKViewModel : BaseViewModel()
