/*
 * Holds the style configuration read from JSON: optional comment shortcuts, bottom sheet info and
 * settings, each left null when absent.
 */
package com.dorrivan.kream.models.social

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StyleConfig(@Json(name = "comment_shortcut") val commentShortcuts:List<CommentShortcut>?,
                       @Json(name = "bottom_sheet_info") val bottomSheetInfo:BottomSheetInfo?,
                       val settings:StyleSettings?)
