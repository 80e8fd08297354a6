/*
 * Holds two optional filter lists, status counts and quality entries.
 */
package com.dorrivan.kream.models.seller

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InventoryFilters(
    val status: List<InventoryStatusCount>?,
    val quality: List<InventoryStatusQuality>?
)
