/*
 * Turns an OrderListDisplayItem to and from a JSON object. It holds three delegate adapters, built
 * once from the Moshi instance: one for strings, one for TagItem and one for TextDisplayItem.
 * fromJson collects each known key into a local variable and builds the item once the object ends.
 * toJson writes the ten keys back in a fixed order.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderListDisplayItemJsonAdapter(moshi: Moshi) : JsonAdapter<OrderListDisplayItem>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so
     * reordering this list also requires renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
            "background_color", "image_url", "image_background_color", "image_tag", "tag",
            "last_column_title", "last_column_description", "secondary_column_title")

    /**
     * This one string adapter is shared by all five String fields, not just title.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val tagItemAdapter: JsonAdapter<TagItem?> = moshi.adapter(TagItem::class.java, emptySet(),
            "imageTag")

    /**
     * This is reused for all three TextDisplayItem columns.
     */
    private val textDisplayItemAdapter: JsonAdapter<TextDisplayItem?> =
            moshi.adapter(TextDisplayItem::class.java, emptySet(), "lastColumnTitle")

    /**
     * The capacity of 42 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 20 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("OrderListDisplayItem").append(')')
    }

    /**
     * Any key absent from the JSON leaves its local variable null. If a key appears twice, the
     * later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): OrderListDisplayItem {
        reader.beginObject()

        var title: String? = null
        var description: String? = null
        var bgColor: String? = null
        var imageUrl: String? = null
        var imageBGColor: String? = null
        var imageTag: TagItem? = null
        var tag: TagItem? = null
        var lastColumnTitle: TextDisplayItem? = null
        var lastColumnDescription: TextDisplayItem? = null
        var secondaryColumn: TextDisplayItem? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                1 -> description = stringAdapter.fromJson(reader)
                2 -> bgColor = stringAdapter.fromJson(reader)
                3 -> imageUrl = stringAdapter.fromJson(reader)
                4 -> imageBGColor = stringAdapter.fromJson(reader)
                5 -> imageTag = tagItemAdapter.fromJson(reader)
                6 -> tag = tagItemAdapter.fromJson(reader)
                7 -> lastColumnTitle = textDisplayItemAdapter.fromJson(reader)
                8 -> lastColumnDescription = textDisplayItemAdapter.fromJson(reader)
                9 -> secondaryColumn = textDisplayItemAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The local variables imageBGColor and secondaryColumn feed the properties
        // imageBackgroundColor and secondaryColumnTitle.
        return OrderListDisplayItem(
                title = title,
                description = description,
                bgColor = bgColor,
                imageUrl = imageUrl,
                imageBackgroundColor = imageBGColor,
                imageTag = imageTag,
                tag = tag,
                lastColumnTitle = lastColumnTitle,
                lastColumnDescription = lastColumnDescription,
                secondaryColumnTitle = secondaryColumn
        )
    }

    /**
     * A null item throws instead of writing JSON null. Callers that need null support must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: OrderListDisplayItem?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as options. Each one reuses the delegate adapter
        // that fromJson uses for that field.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("background_color")
        stringAdapter.toJson(writer, value_.bgColor)
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("image_background_color")
        stringAdapter.toJson(writer, value_.imageBackgroundColor)
        writer.name("image_tag")
        tagItemAdapter.toJson(writer, value_.imageTag)
        writer.name("tag")
        tagItemAdapter.toJson(writer, value_.tag)
        writer.name("last_column_title")
        textDisplayItemAdapter.toJson(writer, value_.lastColumnTitle)
        writer.name("last_column_description")
        textDisplayItemAdapter.toJson(writer, value_.lastColumnDescription)
        writer.name("secondary_column_title")
        textDisplayItemAdapter.toJson(writer, value_.secondaryColumnTitle)
        writer.endObject()
    }

}
