package com.dorrivan.kream.retrofit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only code and message are required; the others default to null when absent.
 */
@JsonClass(generateAdapter = true)
data class ErrorBody constructor(
    val code: Int,
    val title: String? = null,
    val message: String,
    val description: String? = null,
    @Json(name = "new_lowest_price") val newLowestPrice: Double? = null,
    @Json(name = "alert_type") val alertType: AlertType? = null,
    var rawCode: Int? = null
)

/** The HTTP status the body came with, under the name UpdateMeCollector reads. */
val ErrorBody.status: Int? get() = rawCode
