/*
 * Wraps a nullable list of ShoppingInfoItem entries read from the items key.
 */
package com.dorrivan.kream.models.my

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShoppingInfoSummary(
    val items: List<ShoppingInfoItem>?
)
