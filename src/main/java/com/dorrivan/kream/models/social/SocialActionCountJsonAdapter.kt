/*
 * Converts SocialActionCount to and from a JSON object holding a single "count" key. fromJson
 * reads that key through a boxed Long adapter and skips every other key. If count is absent or
 * null, the object gets null.
 */
package com.dorrivan.kream.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class SocialActionCountJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialActionCount>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "count")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SocialActionCount {
        var count: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Any later duplicate "count" key replaces the earlier value.
                0 -> count = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SocialActionCount(count)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SocialActionCount?) {
        // Null input is rejected, so callers need nullSafe() for optional values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("count")
        nullableLongAdapter.toJson(writer, value_.count)

        writer.endObject()
    }

    /**
     * The capacity of 39 is the length of "GeneratedJsonAdapter(SocialActionCount)".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SocialActionCount").append(')')
    }
}
