/* Stand-in for ByteDance AppLog's metrics aggregation (closed, not served here): sums up a group's metrics from the cache. */
package com.bytedance.applog.aggregation

import android.os.Handler
import android.os.Looper
import kotlin.math.ceil

class AggregationImpl(private val cache: MetricsCache, looper: Looper?) : Aggregator {
    private val handler: Handler? = looper?.let { Handler(it) }
    private var callback: Callback? = null

    override fun setCallback(c: Callback?) {
        callback = c
    }

    /**
     * Null when the group has no metrics or lacks one of the tags. Without percentiles, numPercentile even steps are
     * taken (4 gives 25, 50, 75, 100). The callback hears the result on the looper, or at once without one.
     */
    override fun query(grpID: String, numPercentile: Int, tags: List<String>?, percentiles: List<Number>?): AggregationResult? {
        val metrics = cache[grpID] ?: return null
        if (tags != null && !metrics.tags.containsAll(tags)) return null
        val sorted = metrics.values.sorted()
        val points: List<Number> = percentiles ?: (1..numPercentile).map { it * 100.0 / numPercentile }
        val result = AggregationResult(
            grpID,
            sorted.size,
            sorted.sum(),
            sorted.firstOrNull() ?: 0.0,
            sorted.lastOrNull() ?: 0.0,
            points.associateWith { valueAt(sorted, it.toDouble()) }
        )
        val c = callback
        if (c != null) {
            if (handler != null) handler.post { c.onResult(result) } else c.onResult(result)
        }
        return result
    }

    /**
     * Nearest-rank percentile of a sorted list; 0 for an empty one.
     */
    private fun valueAt(sorted: List<Double>, percentile: Double): Double {
        if (sorted.isEmpty()) return 0.0
        val rank = ceil(percentile / 100.0 * sorted.size).toInt() - 1
        return sorted[rank.coerceIn(0, sorted.size - 1)]
    }
}
