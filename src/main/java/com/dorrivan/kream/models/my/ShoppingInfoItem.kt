/*
 * Holds one entry with a key, item type, update time, icon and title, all nullable; the snake_case
 * JSON keys map through the @Json names.
 */
package com.dorrivan.kream.models.my

import com.dorrivan.kream.models.common.ImageDisplayItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ShoppingInfoItem(
    val key: String?,
    @Json(name = "item_type")
    val itemType: ShoppingInfoItemType?,
    @Json(name = "updated_at")
    val updatedAt: Date?,
    val icon: ImageDisplayItem?,
    val title: TextDisplayItem?
)
