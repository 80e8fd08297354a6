/*
 * Plain data for one filter choice, read from JSON and passed between Android components as a
 * Parcelable; key and selected are always present, while every other field may be null.
 */
package com.dorrivan.kream.models.product

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ShopFilterChoice(
    val key: String,
    val name: String?,
    val value: String?,
    val range: RangeItem?,
    val shortcut: ShortcutItem?,
    val selected: Boolean,
    @Json(name = "font_color") val fontColor: String?
) : Parcelable {
    /** value and name under the names the transaction lists read them by. */
    val valueText: String? get() = value
    val nameValue: String? get() = name
    /**
     * Same pass-through for fontColor; it stays null whenever font_color was absent or null in the
     * JSON.
     */
    val fontColorValue: String? get() = fontColor
}
