/*
 * Carries an ask id mapped from ask_id, a price, and an optional ReviewAsk that defaults to null.
 */
package com.dorrivan.kream.services.seller

import com.dorrivan.kream.models.market.ReviewAsk
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InventoryReviewLive(
    @Json(name = "ask_id") val askId: Int,
    val price: Double,
    val review: ReviewAsk? = null,
)
