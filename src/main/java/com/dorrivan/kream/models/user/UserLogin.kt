/*
 * Holds the email and password sent to sign in, plus two expiry durations that default to 0 when
 * omitted.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserLogin(
    val email: String,
    val password: String,
    @Json(name = "refresh_expires_in") val refreshExpiresIn: Int = 0,
    @Json(name = "access_expires_in") val accessExpiresIn: Int = 0
)
