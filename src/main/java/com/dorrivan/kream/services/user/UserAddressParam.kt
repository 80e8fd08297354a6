/*
 * Address request body; id is transient, so JSON never carries it and decoding leaves it at its
 * null default.
 */
package com.dorrivan.kream.services.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
data class UserAddressParam(
    @Transient val id: Int? = null,
    @Json(name = "postal_code") val postalCode: String,
    val phone: String,
    val address1: String,
    val address2: String,
    val name: String
)
