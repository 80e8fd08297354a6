/*
 * Holds the old and new password strings for a password change.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPasswordChangeParam(
	val old: String,
	val new: String
)
