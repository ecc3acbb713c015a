/* Stand-in for ByteDance AppLog's metrics aggregation (closed, not served here): the values recorded for one group. */
package com.bytedance.applog.aggregation

class Metrics(val groupId: String, val tags: List<String> = emptyList()) {
    val values: MutableList<Double> = ArrayList()

    fun add(value: Number) {
        values.add(value.toDouble())
    }
}
