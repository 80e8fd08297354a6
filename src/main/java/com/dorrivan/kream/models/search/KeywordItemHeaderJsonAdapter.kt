/*
 * Reads and writes KeywordItemHeader as a JSON object with the keys title_left and title_center,
 * each holding a TextDisplayItem. One TextDisplayItem adapter, taken from the Moshi instance at
 * construction, serves both keys in both directions.
 */
package com.dorrivan.kream.models.search

import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KeywordItemHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<KeywordItemHeader>() {
    /**
     * selectName returns the position of a key in this list, so the order here must match the
     * branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title_left",
        "title_center")

    private val textDisplayItemAdapter: JsonAdapter<TextDisplayItem> =
        moshi.adapter<TextDisplayItem>(TextDisplayItem::class.java, emptySet(), "titleLeft")

    override fun fromJson(reader: JsonReader): KeywordItemHeader {
        var titleLeftValue: TextDisplayItem? = null
        var titleCenterValue: TextDisplayItem? = null
        reader.beginObject()
        // A missing key leaves its title null. If a key repeats, the last value read wins. Any
        // other key is skipped together with its value, so extra fields in the payload do not make
        // parsing fail.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> titleLeftValue = textDisplayItemAdapter.fromJson(reader)
                1 -> titleCenterValue = textDisplayItemAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KeywordItemHeader(
            titleLeft = titleLeftValue,
            titleCenter = titleCenterValue
        )
    }

    override fun toJson(writer: JsonWriter, value: KeywordItemHeader?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title_left")
        textDisplayItemAdapter.toJson(writer, value.titleLeft)
        writer.name("title_center")
        textDisplayItemAdapter.toJson(writer, value.titleCenter)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("KeywordItemHeader").append(')')
    }
}
