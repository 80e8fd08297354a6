/*
 * Holds one keyword suggestion, its keyword and destination URL, both nullable.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeywordSuggest(
    val keyword: String?,
    @Json(name = "destination_url") val destinationUrl: String?
)
