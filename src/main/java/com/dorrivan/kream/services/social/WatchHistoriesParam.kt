/*
 * Wraps a list of watch history details as the JSON object's items array.
 */
package com.dorrivan.kream.services.social

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WatchHistoriesParam(
    val items: List<VideoPostWatchHistoryDetail>
)
