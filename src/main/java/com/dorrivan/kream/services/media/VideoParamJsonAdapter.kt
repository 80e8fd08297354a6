/*
 * Converts VideoParam to and from JSON with Moshi. Reading walks the object's keys, matches each
 * against a fixed option list by index, stores the decoded value in a local, and builds the object
 * once the whole object is consumed; keys never seen stay null. Writing emits all four keys in a
 * fixed order, and one string adapter serves both file_name and title.
 */
package com.dorrivan.kream.services.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * @see VideoParam
 */
class VideoParamJsonAdapter(moshi: Moshi) : JsonAdapter<VideoParam>() {
    /**
     * The order here fixes the indices checked in fromJson: file_size is 0 through video_id at 3.
     */
    private val options = JsonReader.Options
        .of("file_size", "file_name", "title", "video_id")

    /**
     * Boxed Long type, so a JSON null decodes to null instead of failing.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi
        .adapter(Long::class.javaObjectType, emptySet(), "fileSize")
    private val stringAdapter: JsonAdapter<String?> = moshi
        .adapter(String::class.java, emptySet(), "fileName")
    private val intAdapter: JsonAdapter<Int?> = moshi
        .adapter(Int::class.javaObjectType,emptySet(), "videoId")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): VideoParam {
        var fileSize: Long? = null
        var fileName: String? = null
        var title: String? = null
        var videoId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched option's index, or -1 for an unlisted key; a repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    fileSize = longAdapter.fromJson(reader)
                }
                1 -> {
                    fileName = stringAdapter.fromJson(reader)
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                }
                3 -> {
                    videoId = intAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are dropped with their values, so reading continues at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VideoParam(fileSize, fileName, title, videoId)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: VideoParam?) {
        if (value == null) {
            // A null object is rejected outright; callers needing null output wrap the adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("file_size")
        longAdapter.toJson(writer, value.fileSize)
        writer.name("file_name")
        stringAdapter.toJson(writer, value.fileName)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("video_id")
        intAdapter.toJson(writer, value.videoId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VideoParam)"
}
