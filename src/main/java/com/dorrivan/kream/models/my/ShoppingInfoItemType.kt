/*
 * Decodes shopping info item types; "shortcut_badge" is the only mapped value.
 */
package com.dorrivan.kream.models.my

import com.squareup.moshi.Json

enum class ShoppingInfoItemType {
    @Json(name = "shortcut_badge")
    ShortcutBadge
}
