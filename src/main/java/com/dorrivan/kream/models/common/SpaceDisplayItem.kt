/*
 * Optional height and width pair, read from and written to JSON.
 */
package com.dorrivan.kream.models.common

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpaceDisplayItem(
    val height: Int?,
    val width: Int?
)
