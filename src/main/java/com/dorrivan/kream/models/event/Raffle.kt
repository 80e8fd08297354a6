package com.dorrivan.kream.models.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * All fields are nullable, so missing or null keys decode to null. The Date fields need a Date
 * adapter registered with Moshi.
 */
@JsonClass(generateAdapter = true)
data class Raffle(
    @Json(name = "external_link")
    val externalLink: String?,
    val taxable: Boolean?,
    val id: Int?,
    @Json(name = "raffle_type")
    val raffleType: RaffleType?,
    val price: Double?,
    val currency: String?,
    @Json(name = "available_shipping")
    val availableShipping: AvailableShippingType?,
    @Json(name = "date_start")
    val dateStart: Date?,
    @Json(name = "date_end")
    val dateEnd: Date?,
    @Json(name = "badge_type")
    val badgeType: BadgeType?,
    val timezone: String?,
    val owner: RaffleOwner?,
)
