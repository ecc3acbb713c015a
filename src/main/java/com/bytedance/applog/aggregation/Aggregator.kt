/*
 * Declares an aggregation interface queried by group, tags and percentiles; its factory always
 * builds an AggregationImpl from the given cache and looper.
 */
package com.bytedance.applog.aggregation

import android.os.Looper

interface Aggregator {
    fun setCallback(c: Callback?)
    fun query(grpID: String, numPercentile: Int, tags: List<String>?, percentiles: List<Number>?): AggregationResult?

    companion object Factory {
        fun create(cache: MetricsCache, looper: Looper?): Aggregator? {
            return AggregationImpl(cache, looper)
        }
    }
}
