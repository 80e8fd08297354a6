/*
 * Raffle kinds Moshi maps from raffle, drop and their offline_ counterparts in JSON.
 */
package com.dorrivan.kream.models.event

import com.squareup.moshi.Json

enum class RaffleType {
    @Json(name = "raffle")
    Raffle,
    @Json(name = "drop")
    Drop,
    @Json(name = "offline_raffle")
    OfflineRaffle,
    @Json(name = "offline_drop")
    OfflineDrop;
}
