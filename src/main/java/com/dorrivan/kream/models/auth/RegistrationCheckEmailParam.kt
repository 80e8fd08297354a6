/*
 * Request body with one required email string, converted by Moshi.
 */
package com.dorrivan.kream.models.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationCheckEmailParam(
    val email: String
)
