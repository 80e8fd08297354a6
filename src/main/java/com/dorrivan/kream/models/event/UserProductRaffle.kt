/*
 * Pairs a product raffle with a user's raffle list; subscribed can change after decoding.
 */
package com.dorrivan.kream.models.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProductRaffle(
    var subscribed: Boolean?,
    val raffles: List<UserRaffle>?,
    @Json(name = "product_raffle")
    val productRaffle: ProductRaffle?,
)
