/*
 * Describes one viewing of a video post: the post and target user, an optional video id, the
 * duration and play time as doubles, and the screen name, mostly under snake_case keys.
 */
package com.dorrivan.kream.services.social

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoPostWatchHistoryDetail(
    @Json(name = "post_id")
    val postId: Int,
    @Json(name = "post_type")
    val postType: String,
    @Json(name = "target_user_id")
    val targetUserId: String,
    @Json(name = "video_id")
    val videoId: Int?,
    val duration: Double,
    @Json(name = "play_time")
    val playTime: Double,
    @Json(name = "screen_name")
    val screenName: String
)
