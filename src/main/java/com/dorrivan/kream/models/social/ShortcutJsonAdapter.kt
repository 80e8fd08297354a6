/*
 * Converts Shortcut to and from JSON objects with keys title, destination_url, background_color
 * and background_url. Every property is nullable and none has a default, so reading needs no
 * presence mask. Absent or null keys leave the local as null, unknown keys are skipped, and the
 * primary constructor is always called. Writing emits all four keys in the same fixed order.
 */
package com.dorrivan.kream.models.social

import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShortcutJsonAdapter(moshi: Moshi) : JsonAdapter<Shortcut>() {
    /**
     * Indices returned by selectName follow this order and must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "destination_url", "background_color", "background_url")
    private val titleAdapter: JsonAdapter<TextDisplayItem> =
        moshi.adapter(TextDisplayItem::class.java, emptySet(), "title")
    /**
     * Shared by all three String properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "destinationUrl")

    override fun fromJson(reader: JsonReader): Shortcut {
        var title: TextDisplayItem? = null
        var destinationUrl: String? = null
        var backgroundColor: String? = null
        var backgroundUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader)
                1 -> destinationUrl = stringAdapter.fromJson(reader)
                2 -> backgroundColor = stringAdapter.fromJson(reader)
                3 -> backgroundUrl = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Shortcut(
            title = title,
            destinationUrl = destinationUrl,
            backgroundColor = backgroundColor,
            backgroundUrl = backgroundUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: Shortcut?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("destination_url")
        stringAdapter.toJson(writer, value.destinationUrl)
        writer.name("background_color")
        stringAdapter.toJson(writer, value.backgroundColor)
        writer.name("background_url")
        stringAdapter.toJson(writer, value.backgroundUrl)
        writer.endObject()
    }

    /**
     * 30 is the exact length: 21 for the prefix, 8 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Shortcut").append(')')
    }
}
