/*
 * Reads and writes StyleImpressionCount as a JSON object with a single total key, ignoring any
 * other keys.
 */
package com.dorrivan.kream.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StyleImpressionCountJsonAdapter(moshi: Moshi) : JsonAdapter<StyleImpressionCount>() {
    private val options: JsonReader.Options = JsonReader.Options.of("total")
    /**
     * The adapter is requested for the boxed Long type to match the nullable total property.
     */
    private val totalAdapter : JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "total")

    override fun fromJson(reader: JsonReader): StyleImpressionCount {
     reader.beginObject()
        // This stays null when the object has no total key, so {} yields
        // StyleImpressionCount(null).
        var total: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // An unknown key is skipped along with its value, nested objects included.
                    reader.skipValue()
                }
                0 -> total = totalAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return StyleImpressionCount(total)
    }

    override fun toJson(writer: JsonWriter, value: StyleImpressionCount?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        totalAdapter.toJson(writer, value.total)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 42 equals the length of GeneratedJsonAdapter(StyleImpressionCount): 21 +
        // 20 + 1 characters.
        return StringBuilder(42).append("GeneratedJsonAdapter(").append("StyleImpressionCount").append(')').toString()
    }
}
