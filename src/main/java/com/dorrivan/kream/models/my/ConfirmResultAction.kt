/*
 * Holds a fail action as two nullable strings read from action_type and action_value, with an
 * extension property that returns actionValue as is.
 */
package com.dorrivan.kream.models.my

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmResultAction(
        @Json(name = "action_type")
        val actionType: String?,

        @Json(name = "action_value")
        val actionValue: String?
)

// The form CouponViewModel reads.
val ConfirmResultAction.actionValueValue: String? get() = actionValue
