/*
 * Holds one text block from the server, with optional lookups, color, description type, line
 * settings and a tap action. It is read from snake_case JSON and passed between Android components
 * as a Parcelable. Every field is nullable.
 */
package com.dorrivan.kream.models.common

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TextDisplayItem(
    val text: String?,
    val lookups: List<TextLookup>?,
    val color: String?,
    val type: DescriptionType?,
    @Json(name = "number_of_lines") val numberOfLines: Int?,
    @Json(name = "line_break_mode") val lineBreakMode: LineBreakMode?,
    @Json(name = "action_type") val actionType: ButtonActionType?,
    @Json(name = "action_value") val actionValue: String?
) : Parcelable {
    /** color, actionType and actionValue under the names the transaction screens read them by. */
    val colorValue: String? get() = color
    val buttonActionType: ButtonActionType? get() = actionType
    val actionValueText: String? get() = actionValue
    /**
     * Exposes text under another name, alongside the other aliases.
     */
    val textField: String? get() = text
}
