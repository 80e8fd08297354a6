/*
 * Holds a raffle's owner decoded from JSON, with every field nullable; ownerName and logo are
 * getter aliases of name and logoUrl, not stored values.
 */
package com.dorrivan.kream.models.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RaffleOwner(
    @Json(name = "logo_url")
    val logoUrl: String?,
    @Json(name = "taxable")
    val taxable: Boolean?,
    val id: Int?,
    val name: String?,
    val currency: String?,
    val timezone: String?
) {
    // The names the raffle detail rows read
    val ownerName: String? get() = name
    val logo: String? get() = logoUrl
}
