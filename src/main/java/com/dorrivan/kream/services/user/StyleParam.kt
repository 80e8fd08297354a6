/*
 * JSON body holding one integer, written under the key post_id.
 */
package com.dorrivan.kream.services.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StyleParam(
    @Json(name = "post_id") val postId: Int
)
