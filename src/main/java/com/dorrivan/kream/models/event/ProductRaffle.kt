/*
 * Pairs a product with a raffle's start and end dates, featured flag, badge type, raffle count and
 * id, parsed by a Moshi-generated adapter.
 */
package com.dorrivan.kream.models.event

import com.dorrivan.kream.models.product.Product
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * BadgeType is resolved from this package, and Moshi needs adapters for it and for Date; nullable
 * fields let missing keys parse as null.
 */
@JsonClass(generateAdapter = true)
data class ProductRaffle(
    val product: Product?,
    val featured: Boolean?,
    @Json(name = "date_start")
    val dateStart: Date?,
    @Json(name = "date_end")
    val dateEnd: Date?,
    @Json(name = "badge_type")
    val badgeType: BadgeType?,
    @Json(name = "raffle_count")
    val raffleCount: Int?,
    val id: Int?
)
