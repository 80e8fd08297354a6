/*
 * Models one quick filter, with every field nullable when missing.
 */
package com.dorrivan.kream.models.watch

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WatchQuickFilter(
    val name: String?,
    val value: String?,
    val key: String?
)
