/*
 * Converts CardGroupContainer to and from a JSON object with keys title and items. fromJson reads
 * the object in one pass and matches each name against options. It hands the title value to a
 * String adapter and the items value to a List<CardGroup> adapter, both taken from the Moshi
 * instance. It builds the container only after the closing brace. toJson writes both keys in a
 * fixed order through the same adapters.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.io.IOException

class CardGroupContainerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardGroupContainer>() {
    /**
     * selectName returns positions in this list, so title is 0 and items is 1, and the when
     * branches below rely on that order.
     */
    val options: JsonReader.Options = JsonReader.Options.of("title", "items")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    val listAdapter: JsonAdapter<List<CardGroup>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CardGroup::class.java), emptySet(), "items")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CardGroupContainer {
        reader.beginObject()

        // A key missing from the JSON leaves its field null. A repeated key overwrites the earlier
        // value, so the last one wins.
        var title: String? = null
        var items: List<CardGroup>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    // selectName returns -1 without consuming the unmatched name, so the name has
                    // to be skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = stringAdapter.fromJson(reader)
                1 -> items = listAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CardGroupContainer(title, items)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: CardGroupContainer?) {
        // A null container is rejected instead of being written as JSON null. A caller that needs
        // null output wraps this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("items")
        listAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(40).append("GeneratedJsonAdapter(").append("CardGroupContainer")
                .append(')').toString()
    }
}
