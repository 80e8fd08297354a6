/*
 * Request body pairing a phone number with its verification id; both fields are required.
 */
package com.dorrivan.kream.models.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneVerificationActivateParam(
    val phone: String,
    @Json(name = "phone_verification_id") val phoneVerificationId: String
)
