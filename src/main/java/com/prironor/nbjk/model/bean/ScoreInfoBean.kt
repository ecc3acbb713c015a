/*
 * Immutable trio of average, forecast and maximum scores, all kept as strings.
 */
package com.prironor.nbjk.model.bean

data class ScoreInfoBean(
        val avgScore: String,
        val forecastScore: String,
        val maxScore: String
)
