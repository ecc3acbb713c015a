/*
 * After 100 ms, it clears the selected positions for multiple-choice questions, refreshes the
 * submit state and answer result, then redraws every option through notifyDataSetChanged.
 */
package com.prironor.nbjk.ui.fragment

import kotlinx.coroutines.delay

class CorrectAnswerRevealer(
    private val fragment: QuestionFragment
) {
    suspend fun run() {
        delay(100)
        if (fragment.question?.isMultiple == "1") {
            fragment.optionAdapter?.selectedPositions?.clear()
        }
        fragment.refreshSubmitState()
        fragment.showAnswerResult()
        fragment.optionAdapter?.notifyDataSetChanged()
    }
}
