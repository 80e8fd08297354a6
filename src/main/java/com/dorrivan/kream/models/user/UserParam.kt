/*
 * Declares a user payload that Moshi handles with a generated adapter. The @Json names map
 * camelCase properties to snake_case keys, and because email, preferences and idKey are
 * non-nullable, parsing fails when they are absent.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserParam(
    val username: String?,
    val email: String,
    val password: String?,
    val preferences: UserPreferences,
    @Json(name = "social_auth_provider") val socialAuthProvider: String?,
    @Json(name = "social_auth_uid") val socialAuthUid: String?,
    @Json(name = "display_name") val displayName: String?,
    @Json(name = "id_key") val idKey: String,
    @Json(name = "invited_referral_code") val invitedReferralCode: String?
)
