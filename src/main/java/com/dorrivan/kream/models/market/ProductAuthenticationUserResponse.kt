/*
 * Decodes an authentication user-response status from snake_case strings, each constant bound to
 * its wire value by @Json.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.EnumFallback
import com.squareup.moshi.Json

enum class ProductAuthenticationUserResponse {

    @Json(name = "none")
    NONE,

    @Json(name = "notified")
    NOTIFIED,

    @Json(name = "expired")
    EXPIRED,

    @Json(name = "purchase")
    PURCHASE,

    @Json(name = "callback_required")
    CALLBACK_REQUIRED,

    @Json(name = "callback_purchase")
    CALLBACK_PURCHASE,

    @Json(name = "callback_purchase_denied")
    CALLBACK_PURCHASE_DENIED,

    @Json(name = "purchase_denied")
    PURCHASE_DENIED,

    @EnumFallback
    UNKNOWN
}
