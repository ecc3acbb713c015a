/*
 * Moves the training activity to the next question after a 500 ms pause.
 */
package com.prironor.nbjk.ui.fragment

import com.prironor.nbjk.ui.activity.TrainExerciseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedNextQuestion(
    private val activity: TrainExerciseActivity
) {
    suspend fun run() {
        // Switching to Dispatchers.Main keeps the goNextQuestion call on the UI thread.
        withContext(Dispatchers.Main) {
            // 延迟后通知 activity 进入下一题
            delay(500)
            activity.goNextQuestion()
        }
    }
}
