/*
 * Event data holding a mutable skip flag and a mutable subject string.
 */
package com.prironor.nbjk.event

data class RewardEvent(var isSkipped: Boolean, var subject: String)
