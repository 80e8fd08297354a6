package com.dorrivan.kream.models.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of a profile update: preferences and email always go along, the other fields only when set.
 */
@JsonClass(generateAdapter = true)
data class UserUpdateParam(
    @Json(name = "profile_image_id") val profileImageId: Int? = null,
    val preferences: UserPreferences,
    val email: String,
    val username: String? = null,
    @Json(name = "display_name") val displayName: String? = null,
    val bio: String? = null
)
