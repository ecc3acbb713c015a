/* Stand-in for ByteDance AppLog's metrics aggregation (closed, not served here): hears each query's result. */
package com.bytedance.applog.aggregation

interface Callback {
    fun onResult(result: AggregationResult)
}
