package com.dorrivan.kream.models.user

import com.dorrivan.kream.models.EnumFallback
import ui.RemoteName

/**
 * value is null for AutoIssue and Unknown; only the two person types carry a string.
 */
enum class CashReceiptType(val value: String?) {
    @RemoteName("auto_issue")
    AutoIssue(null),
    @RemoteName("person_phone")
    PersonPhone("person_phone"),
    @RemoteName("person_card")
    PersonCard("person_card"),
    @EnumFallback
    Unknown(null)
}
