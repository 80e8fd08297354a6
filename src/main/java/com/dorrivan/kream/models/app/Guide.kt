/*
 * Pairs a non-null display string with a non-null key, JSON-mapped by Moshi.
 */
package com.dorrivan.kream.models.app

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Guide(
    val display: String,
    val key: String
)
