/*
 * A flow collector that starts video playback of its stored url on every emission, ignoring the
 * emitted string.
 */
package com.prironor.nbjk.ui.fragment

import kotlinx.coroutines.flow.FlowCollector

class ImageCollector(
    private val fragment: QuestionFragment,
    private val url: String
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.playVideo(url)
    }
}
