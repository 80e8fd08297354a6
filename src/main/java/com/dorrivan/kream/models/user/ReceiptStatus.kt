package com.dorrivan.kream.models.user

import ui.RemoteName

/**
 * Shares "inapplicable" and "requested" with InventoryStatus but has no fallback constant.
 */
enum class ReceiptStatus {
    @RemoteName("inapplicable")
    Inapplicable,

    @RemoteName("requested")
    Requested,

    @RemoteName("not_requested")
    NotRequested,

    @RemoteName("issued")
    Issued,
}
