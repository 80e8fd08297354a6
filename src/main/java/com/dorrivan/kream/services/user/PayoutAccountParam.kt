/*
 * Request body for a payout account, written to JSON with snake_case owner_name and bank_id keys.
 */
package com.dorrivan.kream.services.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayoutAccountParam(
    @Json(name = "owner_name") val ownerName: String,
    val account: String,
    @Json(name = "bank_id") val bankId: Int
)
