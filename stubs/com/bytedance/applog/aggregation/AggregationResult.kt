/* Stand-in for ByteDance AppLog's metrics aggregation (closed, not served here): what a query gives for one group. */
package com.bytedance.applog.aggregation

class AggregationResult(
    val groupId: String,
    val count: Int,
    val sum: Double,
    val min: Double,
    val max: Double,
    /**
     * Percentile (0..100) to the value at it.
     */
    val percentiles: Map<Number, Double>
) {
    val average: Double
        get() = if (count == 0) 0.0 else sum / count
}
