/*
 * Holds one raffle decoded from snake_case JSON; every field is nullable, so a missing key yields
 * null rather than a failure.
 */
package com.dorrivan.kream.models.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Moshi has no built-in adapter for java.util.Date, so one must be registered for dateStart and
 * dateEnd to decode.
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
) {
    // The names the raffle detail rows read (ui/product/raffle's UserRaffleItemViewHolder and fragment)
    val type: RaffleType? get() = raffleType
    /**
     * These aliases are getters without backing fields, so they stay out of the JSON, equals and
     * copy.
     */
    val startDate: Date? get() = dateStart
    val endDate: Date? get() = dateEnd
    val raffleOwner: RaffleOwner? get() = owner
    val priceValue: Double? get() = price
    val currencyCode: String? get() = currency
    val shippingType: AvailableShippingType? get() = availableShipping
    val externalUrl: String? get() = externalLink
    val raffleId: Int? get() = id
}
