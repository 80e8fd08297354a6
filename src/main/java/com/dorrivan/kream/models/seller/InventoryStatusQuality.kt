/*
 * Holds a quality status entry whose selected flag defaults to false.
 */
package com.dorrivan.kream.models.seller

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InventoryStatusQuality(
    val key: String?,
    val value: String?,
    val name: String?,
    val selected: Boolean = false
)
