/*
 * Converts VideoUploadSession objects to and from JSON objects keyed service_key, session_key,
 * action_url, video_id and request_body. fromJson reads the object once, matching each key by its
 * index in options and passing its value to that field's adapter. toJson writes the five keys back
 * in a fixed order. The three delegate adapters are built once from the Moshi instance and reused
 * on every call.
 */
package com.dorrivan.kream.models.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class VideoUploadSessionJsonAdapter(moshi: Moshi) : JsonAdapter<VideoUploadSession>() {
    /**
     * selectName returns a key's position in this list, or -1 for a key not listed, so this order
     * must match the numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("service_key", "session_key",
            "action_url", "video_id", "request_body")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "serviceKey")

    /**
     * javaObjectType asks for the boxed Integer type rather than primitive int, which matches the
     * nullable Int? field.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "videoId")

    private val requestBodyAdapter: JsonAdapter<VideoUploadSessionBody> =
            moshi.adapter(VideoUploadSessionBody::class.java, emptySet(), "requestBody")

    /**
     * Keys may come in any order; a missing key leaves its field null, and a repeated key
     * overwrites the earlier value.
     */
    override public fun fromJson(reader: JsonReader): VideoUploadSession {
        var serviceKey: String? = null
        var sessionKey: String? = null
        var actionUrl: String? = null
        var videoId: Int? = null
        var requestBody: VideoUploadSessionBody? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Dropping an unknown key takes both calls: skipName consumes the name and
                    // skipValue consumes its whole value, including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> serviceKey = stringAdapter.fromJson(reader)
                1 -> sessionKey = stringAdapter.fromJson(reader)
                2 -> actionUrl = stringAdapter.fromJson(reader)
                3 -> videoId = intAdapter.fromJson(reader)
                4 -> requestBody = requestBodyAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return VideoUploadSession(
            serviceKey = serviceKey,
            sessionKey = sessionKey,
            actionUrl = actionUrl,
            videoId = videoId,
            requestBody = requestBody
        )
    }

    override fun toJson(writer: JsonWriter, value: VideoUploadSession?) {
        // A null top-level value is rejected here rather than written as JSON null; callers that
        // need null must use the nullSafe() wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("service_key")
        stringAdapter.toJson(writer, value.serviceKey)
        writer.name("session_key")
        stringAdapter.toJson(writer, value.sessionKey)
        writer.name("action_url")
        stringAdapter.toJson(writer, value.actionUrl)
        writer.name("video_id")
        intAdapter.toJson(writer, value.videoId)
        writer.name("request_body")
        requestBodyAdapter.toJson(writer, value.requestBody)
        writer.endObject()
    }

    override fun toString() = StringBuilder(40).append("GeneratedJsonAdapter(").append("VideoUploadSession").append(')').toString()
}
