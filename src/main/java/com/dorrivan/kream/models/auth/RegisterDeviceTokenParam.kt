/*
 * Request body carrying one optional token string, converted by Moshi.
 */
package com.dorrivan.kream.models.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterDeviceTokenParam(
    val token: String?
)
