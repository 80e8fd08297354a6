/*
 * Describes a return review, made of a title, an optional total amount read as a Double, display
 * sections and a button, all nullable.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.GenericDisplaySection
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderReturnReview(
    val title: String?,
    @Json(name = "total_amount") val totalAmount: Double?,
    val items: List<GenericDisplaySection>?,
    val button: GenericButton?
)
