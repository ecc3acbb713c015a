package com.prironor.nbjk.ui.viewmodel

import com.prironor.nbjk.databinding.IntObservableField
import com.prironor.nbjk.databinding.StringObservableField
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel

/**
 * Result of a single test, read by the bound layout.
 */
class SingleTestModel : BaseViewModel() {

    //得分（百分制）
    val score: IntObservableField = IntObservableField()

    //答对题数
    val count: IntObservableField = IntObservableField()

    //总题数
    val total: IntObservableField = IntObservableField()

    //及格所需题数
    val rank: IntObservableField = IntObservableField()

    //用时
    val usedTime: StringObservableField = StringObservableField()
}
