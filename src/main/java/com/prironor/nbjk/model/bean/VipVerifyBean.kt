/*
 * Holds a VIP status, union id and signature together as one immutable value.
 */
package com.prironor.nbjk.model.bean

data class VipVerifyBean(val isVip: String, val unionId: String, val sign: String)
