/*
 * Models one summary row with an optional colour, type, title and description, plus a required
 * list of text lookups that the adapter rejects when it is absent or null.
 */
package com.dorrivan.kream.models.seller

import com.dorrivan.kream.models.common.DescriptionType
import com.dorrivan.kream.models.common.TextLookup
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InventoryAskListSummaryItem(

    @Json(name = "description_color")
    val descriptionColor: String?,

    @Json(name = "description_type")
    val descriptionType: DescriptionType?,

    val title: String?,

    val description: String?,

    @Json(name = "description_lookups")
    val descriptionLookups: List<TextLookup>
)
