/*
 * Request body for a social login: three optional tokens, each defaulting to null and written
 * under its snake_case key or "code".
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialLoginParam(
    @Json(name = "identity_token")
    val identityToken: String? = null,
    @Json(name = "code")
    val authorizationCode: String? = null,
    @Json(name = "social_access_token")
    val socialAccessToken: String? = null
)
