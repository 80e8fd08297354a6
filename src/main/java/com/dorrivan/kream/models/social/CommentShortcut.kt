/*
 * Pairs an optional shortcut type with an optional string value, both read through getters.
 */
package com.dorrivan.kream.models.social

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentShortcut(
    private val type : CommentShortcutType?,
    private val value : String?,
){
    fun getCommentType() = type
    fun getCommentValue() = value
}
