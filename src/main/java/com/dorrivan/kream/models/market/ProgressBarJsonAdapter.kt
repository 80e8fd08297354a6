/*
 * Reads and writes ProgressBar objects as JSON with Moshi. fromJson matches each key against the
 * options table and passes its value to that field's adapter, and toJson writes the three keys
 * back in a fixed order. title and background_color share one String adapter.
 */
package com.dorrivan.kream.models.market

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProgressBarJsonAdapter(moshi: Moshi) : JsonAdapter<ProgressBar>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the branches
     * 0, 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "background_color",
            "items")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "title")

    private val itemsAdapter: JsonAdapter<List<ProgressBarItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ProgressBarItem::class.java),
                    emptySet(), "items")

    /**
     * The capacity of 33 is exact: 21 characters for "GeneratedJsonAdapter(", 11 for "ProgressBar"
     * and 1 for ')'.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ProgressBar").append(')')
    }

    override fun fromJson(reader: JsonReader): ProgressBar {

        reader.beginObject()
        var title: String? = null
        var backgroundColor: String? = null
        var items : List<ProgressBarItem>? = null
        // No field is checked for null. A missing key leaves its local null, and a repeated key
        // keeps the last value read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                1 -> backgroundColor = stringAdapter.fromJson(reader)
                2 -> items = itemsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }
        reader.endObject()
        // The arguments are positional, so they must follow the order of ProgressBar's
        // constructor.
        return ProgressBar(
                title,
                backgroundColor,
                items)
    }

    override fun toJson(writer: JsonWriter, value: ProgressBar?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
 

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("background_color")
        // The property is bgColor, but it is written under the same background_color key that
        // fromJson reads.
        stringAdapter.toJson(writer, value.bgColor)

        writer.name("items")
        itemsAdapter.toJson(writer, value.items)

        writer.endObject()
    }
}
