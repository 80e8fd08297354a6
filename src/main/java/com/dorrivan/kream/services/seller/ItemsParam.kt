/*
 * Seller item-list query parameters: tab defaults to "requested", and only cursor is mutable.
 */
package com.dorrivan.kream.services.seller

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemsParam(
    val tab: String = "requested",
    val status: String? = null,
    val quality: String? = null,
    var cursor: String? = null
)
