/*
 * Carries an identification key, sent and read as JSON name id_key.
 */
package com.dorrivan.kream.services.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentificationConfirmParam(@Json(name = "id_key") val idKey: String)
