/*
 * Four receipt states, each mapped by Moshi from its snake_case JSON name, such as not_requested
 * to NotRequested.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.Json

enum class ReceiptStatus {
    @Json(name = "inapplicable")
    Inapplicable,

    @Json(name = "requested")
    Requested,

    @Json(name = "not_requested")
    NotRequested,

    @Json(name = "issued")
    Issued,
}
