package com.dorrivan.kream.models.social

import com.squareup.moshi.Json

enum class PostType {
    @Json(name = "image")
    Image,
    @Json(name = "video")
    Video
}
