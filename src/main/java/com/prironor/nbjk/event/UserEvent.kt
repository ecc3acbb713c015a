/*
 * Immutable event data pairing an image string with a name.
 */
package com.prironor.nbjk.event

data class UserEvent(val img: String, val name: String)
