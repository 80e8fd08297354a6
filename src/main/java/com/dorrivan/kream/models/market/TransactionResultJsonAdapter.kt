/*
 * Converts a TransactionResult to and from a JSON object with five optional keys. fromJson reads
 * the keys in any order and dispatches each one by its index in the options table, either to one
 * shared String adapter or to the list adapters for sections and buttons. Any field it does not
 * read stays null. toJson passes all five fields in a fixed order.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.GenericDisplaySection
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 *
 * @property stringAdapter [JsonAdapter] of type [String]
 * [String]으로 분석이 가능한 [JsonAdapter].
 **/
class TransactionResultJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionResult>() {

    /**
     * Indexes 0 to 4 here match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "subtitle",
        "description",
        "items",
        "buttons",
    )

    /**
     * One String adapter serves title, subtitle and description, so all three use the same
     * conversion for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    /**
     * Built from a MutableList parameterized type, so the Moshi instance must be able to convert
     * GenericDisplaySection elements.
     */
    private val itemsAdapter: JsonAdapter<List<GenericDisplaySection>?> = moshi.adapter<List<GenericDisplaySection>?>(
        Types.newParameterizedType(
            MutableList::class.java,
            GenericDisplaySection::class.java
        ),
        emptySet(),
        "items"
    )

    private val buttonsAdapter: JsonAdapter<List<GenericButton>?> = moshi.adapter<List<GenericButton>?>(
        Types.newParameterizedType(
            MutableList::class.java,
            GenericButton::class.java
        ),
        emptySet(),
        "buttons"
    )

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TransactionResult").append(')')
    }

    override fun fromJson(reader: JsonReader): TransactionResult {
        var title: String? = null
        var subtitle: String? = null
        var description: String? = null
        var items: List<GenericDisplaySection>? = null
        var buttons: List<GenericButton>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There are no null checks here: an explicit JSON null and a missing key both
                // leave the field null. If a key repeats, the last value wins.
                0 -> title = stringAdapter.fromJson(reader)
                1 -> subtitle = stringAdapter.fromJson(reader)
                2 -> description = stringAdapter.fromJson(reader)
                3 -> items = itemsAdapter.fromJson(reader)
                4 -> buttons = buttonsAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognized keys are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TransactionResult(
            title = title,
            subtitle = subtitle,
            description = description,
            items = items,
            buttons = buttons
        )
    }

    /**
     * Null fields are still handed to the adapters. Whether they appear as JSON null or are left
     * out depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: TransactionResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.name("buttons")
        buttonsAdapter.toJson(writer, value.buttons)
        writer.endObject()
    }
}
