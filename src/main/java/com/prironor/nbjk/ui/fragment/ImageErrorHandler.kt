/*
 * Shows the error's message as a toast in the question fragment.
 */
package com.prironor.nbjk.ui.fragment

class ImageErrorHandler(
    private val fragment: QuestionFragment
) {
    fun onError(e: Throwable) {
        fragment.showToast(e.message)
    }
}
