/*
 * Comment shortcut kinds read from JSON; UNKNOWN carries EnumFallback and has no JSON name.
 */
package com.dorrivan.kream.models.social

enum class CommentShortcutType {
    @com.squareup.moshi.Json(name = "emoji_text")
    EMOJI_TEXT,
    @com.dorrivan.kream.models.EnumFallback
    UNKNOWN
}
