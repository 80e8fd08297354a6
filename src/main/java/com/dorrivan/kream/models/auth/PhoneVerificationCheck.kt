/*
 * Phone check result; existingEmail is null when the JSON omits it or sends null.
 */
package com.dorrivan.kream.models.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneVerificationCheck(@Json(name = "existing_email") val existingEmail: String?)
