package com.prironor.nbjk.ui.viewmodel

import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel

//科目一/科目四页面
class SubjectTestModel : BaseViewModel()
