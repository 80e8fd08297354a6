package com.dorrivan.kream.models.user

import com.dorrivan.kream.models.EnumFallback
import com.squareup.moshi.Json

enum class HistoryType {
    @Json(name = "issued")
    ISSUED,
    @Json(name = "deducted")
    DEDUCTED,
    @Json(name = "refunded")
    REFUNDED,
    @Json(name = "expired")
    EXPIRED,
    /**
     * An earning taken back (the point history shows it beside expired); its remote name follows
     * the others' form.
     */
    @Json(name = "canceled")
    CANCELED,
    /**
     * The only constant without a remote name; it is the fallback entry.
     */
    @EnumFallback
    UNKNOWN
}
