package com.prironor.nbjk.utils

/**
 * Wall-clock time for the collect and wrong-question timestamps.
 */
object Clock {

    /**
     * Milliseconds since the epoch.
     */
    fun now(): Long = System.currentTimeMillis()
}
