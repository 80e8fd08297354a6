/*
 * Confirmed phone verification for a phone and a verification id, both required; the verified and
 * created dates may be null.
 */
package com.dorrivan.kream.models.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class PhoneVerificationConfirm(
    val phone: String,
    @Json(name = "date_verified") val dateVerified: Date?,
    @Json(name = "date_created") val dateCreated: Date?,
    @Json(name = "phone_verification_id") val phoneVerificationId: String
)
