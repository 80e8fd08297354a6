/*
 * Converts Header to and from JSON with Moshi. fromJson reads the two navigation keys through one
 * shared String adapter, ignores any other key and leaves an absent one null. toJson writes the
 * subtitle, then the title.
 */
package com.dorrivan.kream.models.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class HeaderJsonAdapter(moshi: Moshi) : JsonAdapter<Header>() {
    /**
     * Position 0 is the subtitle and 1 is the title, matching the when branches below, so the
     * order here matters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("navigation_subtitle", "navigation_title")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "subTitle")
    override fun fromJson(reader: JsonReader): Header {
        reader.beginObject()
        var subTitle: String? = null
        var title: String? = null
        while (reader.hasNext()) {
            // A -1 marks an unlisted key, whose name and value must both be skipped to move on; a
            // repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> subTitle = stringAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Header(
                subTitle = subTitle,
                title = title
        )
    }

    override fun toJson(writer: JsonWriter, value: Header?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("navigation_subtitle")
        stringAdapter.toJson(writer, value.subTitle)
        writer.name("navigation_title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    /**
     * 28 is the exact length of the text built below: 21 plus 6 plus 1.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Header").append(')')
    }

}
