/*
 * Names the kinds of choice items by their JSON strings; Unknown, with no JSON name, is tagged
 * EnumFallback.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.EnumFallback
import com.squareup.moshi.Json

enum class ChoiceType {

    @Json(name = "list_item") ListItem,
    @Json(name = "bubble_item") BubbleItem,
    @Json(name = "range_item") RangeItem,
    @Json(name = "shortcut_item") ShortcutItem,

    @EnumFallback Unknown
}
