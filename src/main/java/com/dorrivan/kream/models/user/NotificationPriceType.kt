/*
 * Price side of a notification, bid or ask, as Moshi maps it from JSON.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.Json

enum class NotificationPriceType {
    @Json(name = "bid")
    Bid,
    @Json(name = "ask")
    Ask
}
