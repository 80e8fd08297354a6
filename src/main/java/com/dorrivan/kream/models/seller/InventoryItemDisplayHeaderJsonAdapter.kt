/*
 * Converts InventoryItemDisplayHeader to and from JSON. The constructor fetches one adapter per
 * distinct field type from the given Moshi; fromJson matches each key to its index in a fixed
 * option list and hands the value to the matching adapter, and toJson writes all ten keys back in
 * the same order. The option list and the when branches in fromJson must stay aligned.
 */
package com.dorrivan.kream.models.seller

import com.dorrivan.kream.models.common.DescriptionType
import com.dorrivan.kream.models.common.TextLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InventoryItemDisplayHeaderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InventoryItemDisplayHeader>() {
    /**
     * Position in this list is the index selectName returns: "title" is index 7, so a match
     * assigns title. Reordering or inserting a name without renumbering the when branches sends
     * values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accessory_title",
            "accessory_description_type", "accessory_description_color", "description",
            "background_color", "accessory_description", "accessory_description_lookups", "title",
            "navigation_title", "navigation_subtitle")

    /**
     * One String adapter serves all eight string properties, not only accessoryTitle.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "accessoryTitle")

    private val descriptionTypeAdapter: JsonAdapter<DescriptionType?> = moshi.adapter(DescriptionType::class.java,
            emptySet(), "accessoryDescriptionType")

    /**
     * Requested as a parameterized List<TextLookup> type, because a plain class literal would lose
     * the element type.
     */
    private val listOfTextLookupAdapter: JsonAdapter<List<TextLookup>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TextLookup::class.java),
            emptySet(), "accessoryDescriptionLookups")

    /**
     * Every local starts as null, so a key absent from the JSON leaves that property null; a key
     * repeated in the object keeps its last value, because each match simply reassigns.
     */
    override fun fromJson(reader: JsonReader): InventoryItemDisplayHeader {
        var accessoryTitle: String? = null
        var accessoryDescriptionType: DescriptionType? = null
        var accessoryDescriptionColor: String? = null
        var description: String? = null
        var backgroundColor: String? = null
        var accessoryDescription: String? = null
        var accessoryDescriptionLookups: List<TextLookup>? = null
        var title: String? = null
        var navigationTitle: String? = null
        var navigationSubtitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options or -1 for a key not listed; for -1 the
            // name must be skipped explicitly, since selectName leaves an unmatched name
            // unconsumed, and skipValue then discards its value, nested structure included.
            when (reader.selectName(options)) {
                0 -> accessoryTitle = stringAdapter.fromJson(reader)
                1 -> accessoryDescriptionType = descriptionTypeAdapter.fromJson(reader)
                2 -> accessoryDescriptionColor = stringAdapter.fromJson(reader)
                3 -> description = stringAdapter.fromJson(reader)
                4 -> backgroundColor = stringAdapter.fromJson(reader)
                5 -> accessoryDescription = stringAdapter.fromJson(reader)
                6 -> accessoryDescriptionLookups = listOfTextLookupAdapter.fromJson(reader)
                7 -> title = stringAdapter.fromJson(reader)
                8 -> navigationTitle = stringAdapter.fromJson(reader)
                9 -> navigationSubtitle = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject after the loop leaves the reader positioned just past this object for the
        // caller.
        reader.endObject()
        return InventoryItemDisplayHeader(
                accessoryTitle = accessoryTitle,
                accessoryDescriptionType = accessoryDescriptionType,
                accessoryDescriptionColor = accessoryDescriptionColor,
                description = description,
                backgroundColor = backgroundColor,
                accessoryDescription = accessoryDescription,
                accessoryDescriptionLookups = accessoryDescriptionLookups,
                title = title,
                navigationTitle = navigationTitle,
                navigationSubtitle = navigationSubtitle
        )
    }

    override fun toJson(writer: JsonWriter, value: InventoryItemDisplayHeader?) {
        // A null header is rejected rather than written; callers that need null handling wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are written each time in the declared order, even for null properties;
        // whether a null keeps its key depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("accessory_title")
        stringAdapter.toJson(writer, value.accessoryTitle)
        writer.name("accessory_description_type")
        descriptionTypeAdapter.toJson(writer, value.accessoryDescriptionType)
        writer.name("accessory_description_color")
        stringAdapter.toJson(writer, value.accessoryDescriptionColor)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("background_color")
        stringAdapter.toJson(writer, value.backgroundColor)
        writer.name("accessory_description")
        stringAdapter.toJson(writer, value.accessoryDescription)
        writer.name("accessory_description_lookups")
        listOfTextLookupAdapter.toJson(writer, value.accessoryDescriptionLookups)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("navigation_title")
        stringAdapter.toJson(writer, value.navigationTitle)
        writer.name("navigation_subtitle")
        stringAdapter.toJson(writer, value.navigationSubtitle)
        writer.endObject()
    }

    /**
     * The capacity 48 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 26 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("InventoryItemDisplayHeader").append(')')
        }
    }
}
