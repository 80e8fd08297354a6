/*
 * Converts GuideItem to and from JSON with Moshi. Its single display field is required, so
 * fromJson fails on a missing or null display instead of returning a partly empty object.
 */
package com.dorrivan.kream.models.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class GuideItemJsonAdapter(moshi: Moshi) : JsonAdapter<GuideItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("display")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "display")
    override fun fromJson(reader: JsonReader): GuideItem {
        reader.beginObject()
        var display: String? = null
        while (reader.hasNext()) {
            // Position 0 is display; -1 is any other key, whose name and value are both skipped,
            // and a repeated display keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for display throws here at once, naming the property and its key.
                0 -> display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display", "display", reader)
            }
        }
        reader.endObject()
        // If the key never appeared, display is still null at this point and building fails with a
        // missing-property error.
        return GuideItem(
                display = display ?: throw Util.missingProperty("display", "display", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GuideItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display")
        stringAdapter.toJson(writer, value.display)
        writer.endObject()
    }

    /**
     * 31 is the exact length: 21 for the prefix, 9 for GuideItem and 1 for the bracket.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("GuideItem").append(')')
    }

}
