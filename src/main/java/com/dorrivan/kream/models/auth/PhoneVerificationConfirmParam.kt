/*
 * Request body that confirms a phone verification with the phone, the code and the verification
 * id, all required.
 */
package com.dorrivan.kream.models.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneVerificationConfirmParam(
    val phone: String,
    val code: String,
    @Json(name = "phone_verification_id") val phoneVerificationId: String
)
