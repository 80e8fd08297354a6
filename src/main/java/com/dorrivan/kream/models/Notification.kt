package com.dorrivan.kream.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Notification(
    @Json(name = "channel_id") val channelId: String?,
    val title: String?,
    val description: String?,
    @Json(name = "destination_url") val destinationUrl: String?,
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "image_bgcolor") val imageBgColor: String?
)
