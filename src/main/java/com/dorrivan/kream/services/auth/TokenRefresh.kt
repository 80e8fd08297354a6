/*
 * Holds an access token and an optional refresh token, with their snake_case JSON names.
 */
package com.dorrivan.kream.services.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenRefresh(
    @Json(name = "refresh_token") val refreshToken: String?,
    @Json(name = "access_token") val accessToken: String)
