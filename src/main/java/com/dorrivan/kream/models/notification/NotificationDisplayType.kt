/*
 * Maps the lowercase JSON names of notification display kinds onto constants; Unknown carries
 * EnumFallback and no JSON name.
 */
package com.dorrivan.kream.models.notification

import com.dorrivan.kream.models.EnumFallback
import com.squareup.moshi.Json

enum class NotificationDisplayType {

    @Json(name = "buy") Buy,
    @Json(name = "sell") Sell,
    @Json(name = "wish") Wish,
    @Json(name = "raffle") Raffle,
    @Json(name = "social") Social,
    @Json(name = "benefit") Benefit,
    @Json(name = "price") Price,

    @EnumFallback Unknown
}
