package com.prironor.nbjk.event

/**
 * Carries nothing: receivers re-measure or reload what they show.
 */
class RefreshEvent
