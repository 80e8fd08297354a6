package com.dorrivan.kream.models.user

import ui.RemoteName

/**
 * Has no fallback constant, so only these five remote values are mapped.
 */
enum class InventoryStatus {
    @RemoteName("applicable")
    Applicable, // 신청 가능

    @RemoteName("requested")
    Requested, // 신청 완료

    @RemoteName("available")
    Available,

    @RemoteName("rejected")
    Rejected, // 거부됨

    @RemoteName("inapplicable")
    Inapplicable // 신청 불가
}
