package com.prironor.nbjk.event

/**
 * Carries nothing: it only tells that the user dismissed a feed ad in the banner.
 */
class AdDislikeEvent
