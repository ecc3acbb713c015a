package com.prironor.nbjk.event

/**
 * status is the exam-place VIP state, 1 for VIP.
 */
data class VipStatusEvent2(val status: Int)
