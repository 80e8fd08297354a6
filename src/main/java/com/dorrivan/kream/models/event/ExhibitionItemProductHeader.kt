/*
 * Holds an optional title and description; Moshi generates its JSON adapter.
 */
package com.dorrivan.kream.models.event

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExhibitionItemProductHeader(
    val title: String?,
    val description: String?
)
