package com.dorrivan.kream.models.user

import com.squareup.moshi.Json

/**
 * Shares "inapplicable" and "requested" with InventoryStatus but has no fallback constant.
 */
enum class ReceiptStatus {
    @Json("inapplicable")
    Inapplicable,

    @Json("requested")
    Requested,

    @Json("not_requested")
    NotRequested,

    @Json("issued")
    Issued,
}
