package com.dorrivan.kream.models.user

import com.squareup.moshi.Json

/**
 * Has no fallback constant, so only these five remote values are mapped.
 */
enum class InventoryStatus {
    @Json(name = "applicable")
    Applicable, // 신청 가능

    @Json(name = "requested")
    Requested, // 신청 완료

    @Json(name = "available")
    Available,

    @Json(name = "rejected")
    Rejected, // 거부됨

    @Json(name = "inapplicable")
    Inapplicable // 신청 불가
}
