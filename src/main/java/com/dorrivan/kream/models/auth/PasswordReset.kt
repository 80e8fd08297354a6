/*
 * Moshi model holding one nullable phone string, which is null when the JSON lacks it.
 */
package com.dorrivan.kream.models.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PasswordReset(
    val phone: String?
)
