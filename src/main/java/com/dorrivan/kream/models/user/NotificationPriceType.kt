package com.dorrivan.kream.models.user

import ui.RemoteName

/**
 * Has no fallback constant; only "bid" and "ask" are mapped.
 */
enum class NotificationPriceType {
    @RemoteName("bid")
    Bid,
    @RemoteName("ask")
    Ask
}
