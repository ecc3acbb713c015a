package com.prironor.nbjk.ui.viewmodel

import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel

//微信登录页
class WechatLoginViewModel : BaseViewModel()
