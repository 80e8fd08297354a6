package com.dorrivan.kream.models.user

import com.dorrivan.kream.models.EnumFallback
import com.squareup.moshi.Json

/**
 * value is null for AutoIssue and Unknown; only the two person types carry a string.
 */
enum class CashReceiptType(val value: String?) {
    @Json("auto_issue")
    AutoIssue(null),
    @Json("person_phone")
    PersonPhone("person_phone"),
    @Json("person_card")
    PersonCard("person_card"),
    @EnumFallback
    Unknown(null)
}
