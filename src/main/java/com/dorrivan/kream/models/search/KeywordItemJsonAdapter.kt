/*
 * Converts KeywordItem to and from a JSON object with the keys destination_url, icon and text,
 * handing each value to an adapter looked up from the Moshi instance for its type. Parsing fills
 * the three properties independently, and writing emits them back under the same key names.
 */
package com.dorrivan.kream.models.search

import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KeywordItemJsonAdapter(moshi: Moshi) : JsonAdapter<KeywordItem>() {
    /**
     * The indices 0, 1 and 2 returned by selectName refer to these names in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("destination_url",
        "icon",
        "text")

    private val destinationUrlAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "destinationUrl")

    private val iconAdapter: JsonAdapter<TagItem?> =
        moshi.adapter(TagItem::class.java, emptySet(), "icon")

    private val textAdapter: JsonAdapter<TextDisplayItem> =
        moshi.adapter<TextDisplayItem>(TextDisplayItem::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): KeywordItem {
        var destinationUrlValue: String? = null
        var iconValue: TagItem? = null
        var textValue: TextDisplayItem? = null
        reader.beginObject()
        // Keys absent from the object leave the matching property null, repeated keys keep the
        // last value, and unknown keys are skipped along with their values.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> destinationUrlValue = destinationUrlAdapter.fromJson(reader)
                1 -> iconValue = iconAdapter.fromJson(reader)
                2 -> textValue = textAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KeywordItem(
            destinationUrl = destinationUrlValue,
            icon = iconValue,
            text = textValue
        )
    }

    override fun toJson(writer: JsonWriter, value: KeywordItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The three names are written in a fixed order, each followed by the value its own adapter
        // produces.
        writer.beginObject()
        writer.name("destination_url")
        destinationUrlAdapter.toJson(writer, value.destinationUrl)
        writer.name("icon")
        iconAdapter.toJson(writer, value.icon)
        writer.name("text")
        textAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("KeywordItem").append(')')
    }
}
