package com.dorrivan.kream.models.user

import com.dorrivan.kream.models.EnumFallback
import ui.RemoteName

enum class HistoryType {
    @RemoteName("issued")
    ISSUED,
    @RemoteName("deducted")
    DEDUCTED,
    @RemoteName("refunded")
    REFUNDED,
    @RemoteName("expired")
    EXPIRED,
    /**
     * The only constant without a remote name; it is the fallback entry.
     */
    @EnumFallback
    UNKNOWN
}
