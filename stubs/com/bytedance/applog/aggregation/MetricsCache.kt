/* Stand-in for ByteDance AppLog's metrics aggregation (closed, not served here): where the metrics of each group are kept. */
package com.bytedance.applog.aggregation

interface MetricsCache {
    fun saveMetrics(groupId: String, metrics: Metrics)

    fun putMetrics(groupId: String, metrics: Metrics)

    fun clear()

    operator fun get(groupId: String): Metrics?

    fun getAll(): List<Metrics>
}
