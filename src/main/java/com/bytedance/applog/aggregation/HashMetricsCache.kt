/*
 * Keeps metrics in a HashMap keyed by group ID, where a later save or put for the same ID replaces
 * the earlier entry, and getAll returns a copied list of the current values.
 */
package com.bytedance.applog.aggregation

import java.util.HashMap

class HashMetricsCache : MetricsCache {
    @JvmField
    val metricsByGroup: HashMap<String, Metrics> = HashMap()
    /**
     * Identical to putMetrics, with no separate persistence step.
     */
    override fun saveMetrics(groupId: String, metrics: Metrics) {
        putMetrics(groupId, metrics)
    }

    override fun putMetrics(groupId: String, metrics: Metrics) {
        metricsByGroup[groupId] = metrics
    }

    override fun clear() {
        metricsByGroup.clear()
    }

    override operator fun get(groupId: String): Metrics? {
        return metricsByGroup[groupId]
    }

    override fun getAll(): List<Metrics> {
        return metricsByGroup.values.toList()
    }
}
