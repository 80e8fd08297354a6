/*
 * Carries a video's file size, file name, title and video id, all nullable, under snake_case JSON
 * keys except title.
 */
package com.dorrivan.kream.services.media

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoParam(
    @Json(name = "file_size")
    val fileSize: Long?,
    @Json(name = "file_name")
    val fileName: String?,
    val title: String?,
    @Json(name = "video_id")
    val videoId: Int?,
)
