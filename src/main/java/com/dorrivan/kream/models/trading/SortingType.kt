package com.dorrivan.kream.models.trading

import com.squareup.moshi.JsonClass

/**
 * Both properties are non-null, so parsing fails if either key is missing or null.
 */
@JsonClass(generateAdapter = true)
data class SortingType(
    val key: String,
    val value: String,
) {
    /** The label the trading chart's filter bar reads. */
    val title: String get() = value
}
