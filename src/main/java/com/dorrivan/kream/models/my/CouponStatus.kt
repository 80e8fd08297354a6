/*
 * Decodes a coupon's status: normal, selected or invalid.
 */
package com.dorrivan.kream.models.my

import com.squareup.moshi.Json

enum class CouponStatus {
    @Json(name = "normal")
    Normal,
    @Json(name = "selected")
    Selected,
    @Json(name = "invalid")
    Invalid
}
