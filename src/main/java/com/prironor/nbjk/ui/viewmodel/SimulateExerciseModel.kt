package com.prironor.nbjk.ui.viewmodel

import com.prironor.nbjk.databinding.IntObservableField
import com.prironor.nbjk.databinding.StringObservableField
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel

/**
 * Result of a simulated exam, read by the bound layout. The result itself is saved and uploaded
 * through BaseViewModel.uploadResults.
 */
class SimulateExerciseModel : BaseViewModel() {

    //得分
    val count: IntObservableField = IntObservableField()

    //用时
    val time: StringObservableField = StringObservableField()

    //答错题目的编号，逗号分隔
    val status: StringObservableField = StringObservableField()
}
