/*
 * Reads and writes UploadResult as a JSON object with the single key result. fromJson walks the
 * object's names and hands the result value to a nullable Boolean adapter. It skips every other
 * name, and toJson writes the one field back.
 */
package com.dorrivan.kream.usecase.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class UploadResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadResult>() {
    /**
     * selectName returns an index into this list: 0 means result and -1 means any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    /**
     * javaObjectType targets the boxed Boolean, so a JSON null reads as null instead of failing.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "result")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UploadResult {
        reader.beginObject()
        // Stays null when the key is absent. If the key appears twice, the last value wins.
        var result: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result = booleanAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UploadResult(
            result = result
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: UploadResult?) {
        if (value == null) {
            // Writing null is rejected here, since this adapter only writes a present object.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        booleanAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(UploadResult)"
}
