package com.prironor.nbjk.event

/**
 * Carries nothing: the collected and wrong question counts are read again.
 */
class SyncEvent
