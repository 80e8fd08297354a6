/*
 * Moshi model carrying one nullable email string, which is null when the JSON has none.
 */
package com.dorrivan.kream.models.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailFind(
    val email: String?
)
