/*
 * Converts DisplayItem to and from JSON with Moshi, using the snake_case keys declared on its
 * constructor. fromJson reads keys in any order into local variables and builds the item only
 * after the object ends. toJson writes all eleven keys in a fixed order through the item's getRaw
 * accessors. The field adapters are built once from the supplied Moshi instance and reused on
 * every call.
 */
package com.dorrivan.kream.models.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class DisplayItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DisplayItem>() {
    /**
     * The position of each name in this list is its case number in fromJson's when, so reordering
     * the list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image_urls", "title",
            "description_type", "description_color", "subtitle", "description",
            "description_lookups", "display_type", "accessory_title", "accessory_action",
            "accessory_color")

    private val imageUrlsAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "imageUrls")

    /**
     * One String adapter serves all seven string fields, even though the field label passed here
     * names only title.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val descriptionTypeAdapter: JsonAdapter<DescriptionType?> =
            moshi.adapter(DescriptionType::class.java, emptySet(), "descriptionType")

    private val descriptionLookupsAdapter: JsonAdapter<List<TextLookup>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TextLookup::class.java),
            emptySet(), "descriptionLookups")

    private val displayTypeAdapter: JsonAdapter<GenericDisplayType?> =
            moshi.adapter(GenericDisplayType::class.java, emptySet(), "displayType")

    override fun toString(): String = "GeneratedJsonAdapter(${"DisplayItem"})"

    /**
     * Every field starts null and stays null if its key is absent, so an object with none of the
     * known keys still yields a DisplayItem with all fields null. A key that appears twice keeps
     * its last value.
     */
    override fun fromJson(reader: JsonReader): DisplayItem {
        var imageUrls: List<String>? = null
        var title: String? = null
        var descriptionType: DescriptionType? = null
        var descriptionColor: String? = null
        var subtitle: String? = null
        var description: String? = null
        var descriptionLookups: List<TextLookup>? = null
        var displayType: GenericDisplayType? = null
        var accessoryTitle: String? = null
        var accessoryAction: String? = null
        var accessoryColor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Each branch hands the reader to the matching adapter, which consumes exactly one
                // value before the loop moves on to the next name.
                0 -> imageUrls = imageUrlsAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> descriptionType = descriptionTypeAdapter.fromJson(reader)
                3 -> descriptionColor = stringAdapter.fromJson(reader)
                4 -> subtitle = stringAdapter.fromJson(reader)
                5 -> description = stringAdapter.fromJson(reader)
                6 -> descriptionLookups = descriptionLookupsAdapter.fromJson(reader)
                7 -> displayType = displayTypeAdapter.fromJson(reader)
                8 -> accessoryTitle = stringAdapter.fromJson(reader)
                9 -> accessoryAction = stringAdapter.fromJson(reader)
                10 -> accessoryColor = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Named arguments keep this call correct even if the constructor's parameter order
        // changes.
        return DisplayItem(
                imageUrls = imageUrls,
                title = title,
                descriptionType = descriptionType,
                descriptionColor = descriptionColor,
                subtitle = subtitle,
                description = description,
                descriptionLookups = descriptionLookups,
                displayType = displayType,
                accessoryTitle = accessoryTitle,
                accessoryAction = accessoryAction,
                accessoryColor = accessoryColor
        )
    }

    /**
     * A null item throws instead of writing JSON null, so callers that need null output must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DisplayItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all eleven keys in constructor order even when a value is null. Whether null
        // entries appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("image_urls")
        imageUrlsAdapter.toJson(writer, value_.getRawImageUrls())
        writer.name("title")
        stringAdapter.toJson(writer, value_.getRawTitle())
        writer.name("description_type")
        descriptionTypeAdapter.toJson(writer, value_.getRawDescriptionType())
        writer.name("description_color")
        stringAdapter.toJson(writer, value_.getRawDescriptionColor())
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.getRawSubtitle())
        writer.name("description")
        stringAdapter.toJson(writer, value_.getRawDescription())
        writer.name("description_lookups")
        descriptionLookupsAdapter.toJson(writer, value_.getRawDescriptionLookups())
        writer.name("display_type")
        displayTypeAdapter.toJson(writer, value_.getRawDisplayType())
        writer.name("accessory_title")
        stringAdapter.toJson(writer, value_.getRawAccessoryTitle())
        writer.name("accessory_action")
        stringAdapter.toJson(writer, value_.getRawAccessoryAction())
        writer.name("accessory_color")
        stringAdapter.toJson(writer, value_.getRawAccessoryColor())
        writer.endObject()
    }
}
