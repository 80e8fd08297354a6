/*
 * Decodes a button's display status from one of four lowercase JSON names.
 */
package com.dorrivan.kream.models.common

import com.squareup.moshi.Json

enum class ButtonDisplayStatus {
    @Json(name = "active")
    Active,
    @Json(name = "disabled")
    Disabled,
    @Json(name = "open")
    Open,
    @Json(name = "close")
    Close
}
