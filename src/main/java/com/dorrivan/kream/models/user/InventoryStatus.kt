package com.dorrivan.kream.models.user

import com.squareup.moshi.Json

/**
 * Has no fallback constant, so only these five remote values are mapped.
 */
enum class InventoryStatus {
    @Json("applicable")
    Applicable, // 신청 가능

    @Json("requested")
    Requested, // 신청 완료

    @Json("available")
    Available,

    @Json("rejected")
    Rejected, // 거부됨

    @Json("inapplicable")
    Inapplicable // 신청 불가
}
