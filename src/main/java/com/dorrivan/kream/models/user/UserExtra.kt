package com.dorrivan.kream.models.user

import com.squareup.moshi.JsonClass

/**
 * Unlike its siblings it is not Parcelable, so it cannot go into a Parcel directly.
 */
@JsonClass(generateAdapter = true)
data class UserExtra(
    val cuid: String?
) {
    // User.extraLabel reads it; the response carries nothing for it.
    val label: String? get() = null
}
