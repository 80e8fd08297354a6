/*
 * Holds an alert's title, description and confirm-button text as nullable strings, with extension
 * properties that return each field unchanged.
 */
package com.dorrivan.kream.models.my

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmResultAlert(

        val title: String?,

        val description: String?,

        @Json(name = "confirm_title")
        val confirmTitle: String?
)

// The forms CouponViewModel reads.
val ConfirmResultAlert.titleValue: String? get() = title
val ConfirmResultAlert.descriptionValue: String? get() = description
val ConfirmResultAlert.confirmTitleValue: String? get() = confirmTitle
