package com.dorrivan.kream.models.user

import com.dorrivan.kream.models.EnumFallback
import com.squareup.moshi.Json

enum class HistoryType {
    @Json("issued")
    ISSUED,
    @Json("deducted")
    DEDUCTED,
    @Json("refunded")
    REFUNDED,
    @Json("expired")
    EXPIRED,
    /**
     * The only constant without a remote name; it is the fallback entry.
     */
    @EnumFallback
    UNKNOWN
}
