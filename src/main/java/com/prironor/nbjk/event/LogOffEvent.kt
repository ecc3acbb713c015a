package com.prironor.nbjk.event

/**
 * Carries nothing: it only tells that the account was logged off.
 */
class LogOffEvent
