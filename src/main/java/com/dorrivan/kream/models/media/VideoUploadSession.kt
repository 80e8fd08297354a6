/*
 * Holds string keys, a URL, an integer id and a nested VideoUploadSessionBody. It is read from
 * JSON whose snake_case keys are mapped by @Json, and every field is nullable, so absent keys
 * become null.
 */
package com.dorrivan.kream.models.media

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoUploadSession(
    @Json(name = "service_key") val serviceKey: String?,
    @Json(name = "session_key") val sessionKey: String?,
    @Json(name = "action_url") val actionUrl: String?,
    @Json(name = "video_id") val videoId: Int?,
    @Json(name = "request_body") val requestBody: VideoUploadSessionBody?
)
