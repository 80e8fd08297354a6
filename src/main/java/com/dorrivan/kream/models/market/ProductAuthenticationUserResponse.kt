package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.EnumFallback
import ui.i_2

/**
 * Each constant but UNKNOWN pairs with a lower-case wire string. UNKNOWN has none and carries
 * EnumFallback.
 */
enum class ProductAuthenticationUserResponse {

    @i_2(name = "none")
    NONE,

    @i_2(name = "notified")
    NOTIFIED,

    @i_2(name = "expired")
    EXPIRED,

    @i_2(name = "purchase")
    PURCHASE,

    @i_2(name = "callback_required")
    CALLBACK_REQUIRED,

    @i_2(name = "callback_purchase")
    CALLBACK_PURCHASE,

    @i_2(name = "callback_purchase_denied")
    CALLBACK_PURCHASE_DENIED,

    @i_2(name = "purchase_denied")
    PURCHASE_DENIED,

    @EnumFallback
    UNKNOWN
}
