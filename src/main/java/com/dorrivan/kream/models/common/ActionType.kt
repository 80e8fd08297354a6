/*
 * Names two actions, each read and written as its snake_case @Json name.
 */
package com.dorrivan.kream.models.common

import com.squareup.moshi.Json

enum class ActionType {
    @Json(name = "change_payment_method")
    ChangePaymentMethod,

    @Json(name = "change_address")
    ChangeAddress,
}
