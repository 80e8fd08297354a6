/*
 * Reads and writes one VideoPostWatchHistoryDetail as a JSON object with seven snake_case keys.
 * Every key except video_id must appear with a non-null value; fromJson throws unexpectedNull on
 * an explicit null and missingProperty after the object closes. video_id may be null or absent and
 * then stays null. Adapters of the same type are shared, so one String adapter handles three keys
 * and one Double adapter handles two. Unknown keys are skipped, and a repeated key keeps its last
 * value.
 */
package com.dorrivan.kream.services.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoPostWatchHistoryDetailJsonAdapter(moshi: Moshi) : JsonAdapter<VideoPostWatchHistoryDetail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("post_id", "post_type", "target_user_id",
        "video_id", "duration", "play_time", "screen_name")

    private val postIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "postId")

    /**
     * Requested under the name postType, but also used to read and write target_user_id and
     * screen_name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "postType")

    /**
     * Uses the boxed Integer type, so a JSON null is accepted for video_id, unlike with
     * postIdAdapter.
     */
    private val videoIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "videoId")

    /**
     * Shared by duration and play_time.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "duration")

    override fun fromJson(reader: JsonReader): VideoPostWatchHistoryDetail {
        var postId: Int? = null
        var postType: String? = null
        var targetUserId: String? = null
        var videoId: Int? = null
        var duration: Double? = null
        var playTime: Double? = null
        var screenName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> postId = postIdAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("postId", "post_id", reader)
                1 -> postType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postType",
                        "post_type", reader)
                2 -> targetUserId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("targetUserId", "target_user_id", reader)
                // There is no null check, so an explicit null and an absent key both end as null.
                3 -> videoId = videoIdAdapter.fromJson(reader)
                4 -> duration = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("duration", "duration", reader)
                5 -> playTime = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("playTime", "play_time", reader)
                6 -> screenName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "screenName", "screen_name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No property has a default, so the constructor is called directly. A missing required key
        // throws here, only after the whole object has been consumed.
        return VideoPostWatchHistoryDetail(
            postId = postId ?: throw Util.missingProperty("postId", "post_id", reader),
            postType = postType ?: throw Util.missingProperty("postType", "post_type", reader),
            targetUserId = targetUserId ?: throw Util.missingProperty("targetUserId",
                    "target_user_id", reader),
            videoId = videoId,
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
            playTime = playTime ?: throw Util.missingProperty("playTime", "play_time", reader),
            screenName = screenName ?: throw Util.missingProperty("screenName", "screen_name",
                    reader)
        )
    }

    /**
     * Writes all seven keys in declaration order using the shared adapters; a null value must go
     * through a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: VideoPostWatchHistoryDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("post_id")
        postIdAdapter.toJson(writer, value.postId)

        writer.name("post_type")
        stringAdapter.toJson(writer, value.postType)

        writer.name("target_user_id")
        stringAdapter.toJson(writer, value.targetUserId)

        writer.name("video_id")
        videoIdAdapter.toJson(writer, value.videoId)

        writer.name("duration")
        doubleAdapter.toJson(writer, value.duration)

        writer.name("play_time")
        doubleAdapter.toJson(writer, value.playTime)

        writer.name("screen_name")
        stringAdapter.toJson(writer, value.screenName)
        writer.endObject()
    }

    /**
     * 49 is the exact length of the resulting string.
     */
    override fun toString(): String {
        return StringBuilder(49).append("GeneratedJsonAdapter(").append("VideoPostWatchHistoryDetail")
                .append(')').toString()
    }
}
