/*
 * Model with one non-null Boolean field, usable, converted by Moshi.
 */
package com.dorrivan.kream.models.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationCheckEmail(
    val usable: Boolean
)
