/*
 * Converts Card to and from a flat JSON object with eight keys. fromJson matches each key through
 * options and fills one local variable per field. One shared String adapter handles six of the
 * fields, a boxed Int adapter handles id and a CardViewType adapter handles view_type. Once the
 * object closes, the locals are passed positionally to the Card constructor. toJson writes the
 * eight keys back in the same order in which options lists them.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

class CardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Card>() {
    /**
     * The indexes 0 to 7 follow this order, so for example background_wide_url is 4 and view_type
     * is 7. Any new key must be appended here and given a matching when branch.
     */
    val options: JsonReader.Options =
            JsonReader.Options.of("description", "id", "destination_url", "background_url", "background_wide_url", "title", "background_color", "view_type")

    /**
     * One String adapter serves description, destination_url, background_url, background_wide_url,
     * title and background_color, because all six are nullable strings.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * javaObjectType requests the boxed Integer type. A JSON null for id therefore becomes a null
     * Int instead of failing as a primitive would.
     */
    val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    val viewTypeAdapter: JsonAdapter<CardViewType?> = moshi.adapter(CardViewType::class.java, emptySet(), "viewType")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Card {
        reader.beginObject()

        // Keys that are absent stay null. A repeated key keeps the last value read.
        var description: String? = null
        var id: Int? = null
        var destinationUrl: String? = null
        var backgroundUrl: String? = null
        var backgroundWideUrl: String? = null
        var title: String? = null
        var backgroundColor: String? = null
        var viewType: CardViewType? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    // An unmatched name is left unread by selectName, so the name is skipped first
                    // and then its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> description = stringAdapter.fromJson(reader)
                1 -> id = intAdapter.fromJson(reader)
                2 -> destinationUrl = stringAdapter.fromJson(reader)
                3 -> backgroundUrl = stringAdapter.fromJson(reader)
                4 -> backgroundWideUrl = stringAdapter.fromJson(reader)
                5 -> title = stringAdapter.fromJson(reader)
                6 -> backgroundColor = stringAdapter.fromJson(reader)
                7 -> viewType = viewTypeAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The arguments are positional, so their order must match Card's constructor parameters.
        // Swapping two string fields would still compile but would store the values in the wrong
        // properties.
        return Card(description, id, destinationUrl, backgroundUrl, backgroundWideUrl, title, backgroundColor, viewType)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Card?) {
        // A null Card cannot be written directly. Callers that need null support wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null. Whether a null pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("destination_url")
        stringAdapter.toJson(writer, value.destinationUrl)
        writer.name("background_url")
        stringAdapter.toJson(writer, value.backgroundUrl)
        writer.name("background_wide_url")
        stringAdapter.toJson(writer, value.backgroundWideUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("background_color")
        stringAdapter.toJson(writer, value.backgroundColor)
        writer.name("view_type")
        viewTypeAdapter.toJson(writer, value.viewType)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(26).append("GeneratedJsonAdapter(").append("Card").append(')')
                .toString()
    }
}
