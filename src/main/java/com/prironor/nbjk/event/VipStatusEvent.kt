package com.prironor.nbjk.event

/**
 * Both values are read-only; only a vipStatus of "1" counts as VIP for the given subjectType.
 */
data class VipStatusEvent(val subjectType: String, val vipStatus: String?)
