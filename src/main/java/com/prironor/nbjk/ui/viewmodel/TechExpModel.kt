package com.prironor.nbjk.ui.viewmodel

import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel

//技巧体验中心
class TechExpModel : BaseViewModel()
