package com.dorrivan.kream.models.social

import com.squareup.moshi.Json

/**
 * The state of a post's video on the server (the values of SocialApi.postVideoStatus).
 */
enum class VideoStatus {
    @Json(name = "draft")
    Draft,
    @Json(name = "processing")
    Processing,
    @Json(name = "normal")
    Normal,
    @Json(name = "failed")
    Failed,
    @Json(name = "encoding_failed")
    EncodingFailed
}
