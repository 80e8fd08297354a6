/*
 * JSON model with one nullable text field; Moshi generates its adapter.
 */
package com.dorrivan.kream.services.social

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentText(
    val text: String?
)
