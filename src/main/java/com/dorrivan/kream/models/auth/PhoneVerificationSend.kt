/*
 * Data class mapped by a Moshi-generated adapter; phone is its only non-null property, and four
 * snake_case JSON keys map to camelCase properties.
 */
package com.dorrivan.kream.models.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class PhoneVerificationSend(
    @Json(name = "existing_email")
    val existingEmail: String?,
    @Json(name = "expires_at")
    val expiresAt: Date?,
    val phone: String,
    @Json(name = "date_created")
    val dateCreated: Date?,
    @Json(name = "phone_verification_id")
    val phoneVerificationId: String?
)
