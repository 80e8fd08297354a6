package com.dorrivan.kream.models.social

import com.squareup.moshi.Json

/**
 * The upload state of a post's video (SocialApi.postVideoStatus).
 */
enum class VideoStatus {
    @Json(name = "draft") Draft,
    @Json(name = "processing") Processing,
    @Json(name = "normal") Normal,
    @Json(name = "failed") Failed,
    @Json(name = "encoding_failed") EncodingFailed,
}
