package com.prironor.nbjk.event

/**
 * id is the question whose collection was cancelled.
 */
data class CollectCancelEvent(val id: String)
