/*
 * Request data class whose defaults are checkExistingUser true, skipSendingForTesting false and
 * hashKey null; phoneVerificationId is nullable yet has no default.
 */
package com.dorrivan.kream.models.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneVerificationSendParam(
    val phone: String,
    @Json(name = "check_existing_user")
    val checkExistingUser: Boolean = true,
    @Json(name = "skip_sending_for_testing")
    val skipSendingForTesting: Boolean = false,
    @Json(name = "phone_verification_id")
    val phoneVerificationId: String?,
    val hashKey: String? = null

)
