package com.prironor.nbjk.ui.viewmodel

import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel

//分类练习/精选练习：栏目列表mColumnBeanList与getClassifyData都来自BaseViewModel
class ClassifyExcerciseModel : BaseViewModel()
