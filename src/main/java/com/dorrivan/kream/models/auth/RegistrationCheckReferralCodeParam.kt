/*
 * Request body with one required code string, converted by Moshi.
 */
package com.dorrivan.kream.models.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationCheckReferralCodeParam(
    val code: String
)
