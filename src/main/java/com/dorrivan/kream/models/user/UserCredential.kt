package com.dorrivan.kream.models.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The authentication credentials of a user.
 *
 * @property refreshToken String the token to use to refresh the [accessToken].
 * @property accessToken String the access token.
 * @property user User the user these credentials belong to.
 * */
@JsonClass(generateAdapter = true)
data class UserCredential(
    @Json(name = "refresh_token") val refreshToken: String,
    @Json(name = "access_token") val accessToken: String,
    val user: User
) {
    // The sign-in view model's names for the two tokens.
    val accessTokenValue: String get() = accessToken
    val refreshTokenValue: String get() = refreshToken
}
