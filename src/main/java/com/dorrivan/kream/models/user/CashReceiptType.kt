/*
 * Cash receipt types that Moshi maps from their JSON names; AutoIssue and Unknown carry a null
 * value, while the others carry their JSON name.
 */
package com.dorrivan.kream.models.user

import com.dorrivan.kream.models.EnumFallback
import com.squareup.moshi.Json

enum class CashReceiptType(val value: String?) {
    @Json(name = "auto_issue")
    AutoIssue(null),
    @Json(name = "person_phone")
    PersonPhone("person_phone"),
    @Json(name = "person_card")
    PersonCard("person_card"),
    @EnumFallback
    Unknown(null)
}
