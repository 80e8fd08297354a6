/*
 * Video post query with a cursor and a target post id serialized as target_post_id.
 */
package com.dorrivan.kream.services.social

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostVideoParam(
    val cursor: String?,
    @Json(name = "target_post_id")
    val targetPostId: Int?
)
