/*
 * After 200 ms, plays the question's explainMp3 through the activity. A null question or
 * explainMp3 throws at the !! assertion.
 */
package com.prironor.nbjk.ui.fragment

import com.prironor.nbjk.ui.activity.TrainExerciseActivity
import kotlinx.coroutines.delay

class SkillExplainPlayer1(
    private val activity: TrainExerciseActivity,
    private val fragment: QuestionFragment
) {
    suspend fun run() {
        delay(200)
        activity.playUrl(fragment.question?.explainMp3!!)
    }
}
