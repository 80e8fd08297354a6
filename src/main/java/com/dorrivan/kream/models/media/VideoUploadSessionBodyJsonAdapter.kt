/*
 * Converts VideoUploadSessionBody to and from JSON with Moshi. Unlike the other models, its JSON
 * keys are identical to the camelCase property names. Three delegate adapters cover the field
 * types: a boxed Int adapter shared by the four integer fields, a boxed Boolean adapter and a
 * String adapter shared by the two text fields. fromJson fills a local per field while walking the
 * keys. toJson writes all seven keys in the same order the constructor lists them.
 */
package com.dorrivan.kream.models.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VideoUploadSessionBodyJsonAdapter(moshi: Moshi) : JsonAdapter<VideoUploadSessionBody>() {
    /**
     * Each name's position is its selectName index, from chunkIndex at 0 to key at 6. Inserting or
     * reordering a name here requires renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("chunkIndex",
            "chunkSize",
            "chunkUpload",
            "currentChunkSize",
            "fileName",
            "fileSize",
            "key")

    /**
     * This adapter is shared by chunkIndex, chunkSize, currentChunkSize and fileSize, so the
     * "chunkIndex" label is attached to all four.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "chunkIndex")

    /**
     * The boxed Boolean type lets a JSON null, or a missing key, be kept as null rather than
     * false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "chunkUpload")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fileName")

    override fun fromJson(reader: JsonReader): VideoUploadSessionBody {
        reader.beginObject()

        var chunkIndex: Int? = null
        var chunkSize: Int? = null
        var chunkUpload: Boolean? = null
        var currentChunkSize: Int? = null
        var fileName: String? = null
        var fileSize: Int? = null
        var key: String? = null

        // Example: {"chunkIndex":2,"extra":true,"fileName":"a.mp4"} gives chunkIndex 2 and
        // fileName "a.mp4", skips extra, and leaves the other five fields null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> chunkIndex = nullableIntAdapter.fromJson(reader)
                1 -> chunkSize = nullableIntAdapter.fromJson(reader)
                2 -> chunkUpload = nullableBooleanAdapter.fromJson(reader)
                3 -> currentChunkSize = nullableIntAdapter.fromJson(reader)
                4 -> fileName = nullableStringAdapter.fromJson(reader)
                5 -> fileSize = nullableIntAdapter.fromJson(reader)
                // Index 6 is the last entry in options. Any larger index cannot occur, since
                // selectName returns only listed positions or -1.
                6 -> key = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // endObject consumes the closing brace, so a caller reading this body inside an outer
        // object can continue with its next key.
        reader.endObject()
        return VideoUploadSessionBody(
            chunkIndex = chunkIndex,
            chunkSize = chunkSize,
            chunkUpload = chunkUpload,
            currentChunkSize = currentChunkSize,
            fileName = fileName,
            fileSize = fileSize,
            key = key
        )
    }

    override fun toJson(writer: JsonWriter, value: VideoUploadSessionBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The names written here are the same strings the options table reads, so the output
        // round-trips through fromJson.
        writer.beginObject()
        writer.name("chunkIndex")
        nullableIntAdapter.toJson(writer, value.chunkIndex)

        writer.name("chunkSize")
        nullableIntAdapter.toJson(writer, value.chunkSize)

        writer.name("chunkUpload")
        nullableBooleanAdapter.toJson(writer, value.chunkUpload)

        writer.name("currentChunkSize")
        nullableIntAdapter.toJson(writer, value.currentChunkSize)

        writer.name("fileName")
        nullableStringAdapter.toJson(writer, value.fileName)

        writer.name("fileSize")
        nullableIntAdapter.toJson(writer, value.fileSize)

        writer.name("key")
        nullableStringAdapter.toJson(writer, value.key)

        writer.endObject()
    }

    /**
     * This string shows up when the adapter is printed, for example in Moshi error messages or
     * logs.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(VideoUploadSessionBody)"
    }
}
