/*
 * Holds a title, description, button and cancel label; every field is nullable, and cancelTitle is
 * read from the key cancel_title.
 */
package com.dorrivan.kream.models.my

import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sheet(
    val title: TextDisplayItem?,
    val description: TextDisplayItem?,
    val button: GenericButton?,
    @Json(name = "cancel_title")
    val cancelTitle: String?
)
