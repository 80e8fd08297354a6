/*
 * Moshi-mapped result of a social sign-in, holding the tokens, the user and the provider details,
 * all optional, with a check for a fully successful login.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * isComplete needs loginSuccess true, a user, and both tokens non-blank, so a response whose
 * accessToken is " " counts as incomplete.
 */
@JsonClass(generateAdapter = true)
data class SocialLoginCredential(
    @Json(name = "refresh_token") val refreshToken: String?,
    @Json(name = "access_token") val accessToken: String?,
    val user: User?,
    @Json(name = "login_success") val loginSuccess: Boolean?,
    val email: String?,
    @Json(name = "social_auth_provider") val socialAuthProvider: String?,
    @Json(name = "social_auth_uid") val socialAuthUid: String?
) { val isComplete: Boolean
    get() = loginSuccess == true && user != null && (refreshToken?.isNotBlank() == true) &&
            !accessToken.isNullOrBlank()
    // The sign-in view model's names for the two tokens.
    val accessTokenValue: String? get() = accessToken
    val refreshTokenValue: String? get() = refreshToken }
