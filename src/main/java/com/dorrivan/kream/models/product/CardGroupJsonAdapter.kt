/*
 * Converts CardGroup to and from a JSON object with keys view_type, title and items. fromJson
 * walks the object once and sends each recognised value to the adapter for its type. Those
 * adapters are a CardViewType adapter, a String adapter and a List<Card> adapter, all taken from
 * the Moshi instance. It then builds the group from whatever was found. toJson writes the three
 * keys in the same order through the same adapters. Each Card inside items therefore goes through
 * the adapter that Moshi holds for Card.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.io.IOException

class CardGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardGroup>() {
    /**
     * The JSON key view_type sits at index 0, so a name such as "view_type" maps to the viewType
     * field. Reordering this list would break the indexes used by the when branches.
     */
    val options: JsonReader.Options = JsonReader.Options.of("view_type", "title", "items")

    /**
     * The enum is read through Moshi instead of by hand, so the JSON text that selects each
     * CardViewType value depends on that registered adapter.
     */
    val viewTypeAdapter: JsonAdapter<CardViewType?> = moshi.adapter(CardViewType::class.java, emptySet(), "viewType")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    val listAdapter: JsonAdapter<List<Card>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Card::class.java), emptySet(), "items")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CardGroup {
        reader.beginObject()

        // Each field stays null unless its key appears. For example, {"title":"A"} yields
        // CardGroup(null, "A", null).
        var viewType: CardViewType? = null
        var title: String? = null
        var items: List<Card>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    // An unknown key such as "extra" gets -1 and is dropped together with its
                    // whole value, including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> viewType = viewTypeAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> items = listAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CardGroup(viewType, title, items)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: CardGroup?) {
        // Writing a null group throws. A caller that needs nullable output wraps this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("view_type")
        viewTypeAdapter.toJson(writer, value.viewType)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("items")
        listAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(31).append("GeneratedJsonAdapter(").append("CardGroup").append(')')
                .toString()
    }
}
