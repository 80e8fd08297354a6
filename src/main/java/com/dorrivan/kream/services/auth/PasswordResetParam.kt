/*
 * Request body pairing a phone with an email, both required strings.
 */
package com.dorrivan.kream.services.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PasswordResetParam(val phone: String, val email: String)
