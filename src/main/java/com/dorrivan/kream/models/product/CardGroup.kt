/*
 * A titled list of cards with a view type, read from JSON key view_type.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardGroup(@Json(name = "view_type") val viewType: CardViewType?, val title: String?, val items: List<Card>?)
