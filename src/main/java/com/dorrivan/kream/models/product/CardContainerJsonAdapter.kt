/*
 * Maps CardContainer to and from a JSON object with snake_case keys using Moshi's streaming API.
 * Five nested adapters are resolved once at construction. The String adapter serves title,
 * description and destination_url, and the list adapter hands each element of items to the adapter
 * Moshi resolves for Card. fromJson gathers values by option index and builds the container after
 * the object closes, while toJson writes all seven keys in a fixed order.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CardContainerJsonAdapter(moshi: Moshi) : JsonAdapter<CardContainer>() {
    /**
     * Each name's position is its branch number in fromJson; for example, "items" is 4 and
     * "destination_url" is 6.
     */
    private val options: Options = Options.of(
        "view_type",
        "id",
        "title",
        "description",
        "items",
        "list_display_type",
        "destination_url"
    )

    private val viewTypeAdapter = moshi.adapter<CardViewType>(
        CardViewType::class.java,
        emptySet(),
        "viewType"
    )
    private val intAdapter = moshi.adapter<Int>(
        Int::class.javaObjectType,
        emptySet(),
        "id"
    )
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "title"
    )
    /**
     * Types.newParameterizedType builds the runtime type List<Card>, because Card::class.java
     * alone would not carry the element type. A JSON array under "items" is therefore read element
     * by element as Card.
     */
    private val nullableListOfNullableCardAdapter = moshi.adapter<List<Card>>(
        Types.newParameterizedType(
            MutableList::class.java,
            Card::class.java
        ),
        emptySet(),
        "items"
    )
    private val displayTypeAdapter = moshi.adapter<DisplayType>(
        DisplayType::class.java,
        emptySet(),
        "listDisplayType"
    )

    /**
     * 35 is the exact length: 21 for the prefix, 13 for "CardContainer" and 1 for ")".
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CardContainer").append(')')
    }

    /**
     * Absent keys stay null, unknown keys are skipped and a repeated key keeps its last value, so
     * {} produces a container with every field null.
     */
    override fun fromJson(reader: JsonReader): CardContainer {
        var viewTypeValue: CardViewType? = null
        var idValue: Int? = null
        var titleValue: String? = null
        var descriptionValue: String? = null
        var itemsValue: List<Card>? = null
        var listDisplayTypeValue: DisplayType? = null
        var destinationUrlValue: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> viewTypeValue = viewTypeAdapter.fromJson(reader)
                1 -> idValue = intAdapter.fromJson(reader)
                2 -> titleValue = stringAdapter.fromJson(reader)
                3 -> descriptionValue = stringAdapter.fromJson(reader)
                4 -> itemsValue = nullableListOfNullableCardAdapter.fromJson(reader)
                5 -> listDisplayTypeValue = displayTypeAdapter.fromJson(reader)
                6 -> destinationUrlValue = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardContainer(
            viewType = viewTypeValue,
            id = idValue,
            title = titleValue,
            description = descriptionValue,
            items = itemsValue,
            listDisplayType = listDisplayTypeValue,
            destinationUrl = destinationUrlValue
        )
    }

    /**
     * Keys are written in the same order as the options table, including keys whose property is
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: CardContainer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("view_type")
        viewTypeAdapter.toJson(writer, value_.viewType)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("items")
        nullableListOfNullableCardAdapter.toJson(writer, value_.items)
        writer.name("list_display_type")
        displayTypeAdapter.toJson(writer, value_.listDisplayType)
        writer.name("destination_url")
        stringAdapter.toJson(writer, value_.destinationUrl)
        writer.endObject()
    }
}
