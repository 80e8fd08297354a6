/*
 * Holds the access token string read from the JSON name access_token.
 */
package com.dorrivan.kream.services.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccessToken(@Json(name = "access_token") val accessToken: String)
