/*
 * Waits 50 ms, refreshes the fragment's submit state and answer display, then reapplies the
 * activity's saved selections for this question position to the option adapter.
 */
package com.prironor.nbjk.ui.fragment

import com.prironor.nbjk.ui.activity.TrainExerciseActivity
import kotlinx.coroutines.delay

class AnswerRevealer(
    private val fragment: QuestionFragment
) {
    suspend fun run() {
        // 延迟后刷新提交状态并展示答案
        delay(50)
        fragment.refreshSubmitState()
        fragment.showAnswerResult()
        // The multiple-choice check compares against the string "1", and only then is paused reset
        // to false.
        if (fragment.question?.isMultiple == "1") {
            fragment.viewModel.paused.set(false)
        }
        // 回写当前题号的已选答案到选项列表
        val acts = (fragment.activity as TrainExerciseActivity?)?.selectedAnswers
        if (acts != null && acts.size > 0 && acts[fragment.position] != null) {
            acts[fragment.position]?.let { fragment.optionAdapter!!.updateSelectedPositions(it) }
        }
    }
}
