/*
 * Wraps an optional list of warning strings, decoded by a generated Moshi adapter.
 */
package com.dorrivan.kream.models.event

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExhibitionItemWarning constructor(
    val warnings: List<String>?
)
