/*
 * Identification result holding an id key and an existing email, both nullable.
 */
package com.dorrivan.kream.models.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentificationOk(
    @Json(name = "id_key") val idKey: String?,
    @Json(name = "existing_email") val existingEmail: String?
)
