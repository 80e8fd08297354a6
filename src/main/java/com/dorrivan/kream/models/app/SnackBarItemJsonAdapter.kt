/*
 * Converts a snack bar item to and from a JSON object keyed image, title, description and
 * action_item. Reading walks the object once and matches each name against a prebuilt options
 * table. Each matched value goes to a nested adapter that is resolved once from the given Moshi
 * when this adapter is built. Absent keys leave their field null, and a repeated key keeps its
 * last value. Writing emits all four names in a fixed order.
 */
package com.dorrivan.kream.models.app

import com.dorrivan.kream.models.common.ImageDisplayItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SnackBarItemJsonAdapter(moshi: Moshi) : JsonAdapter<SnackBarItem>() {

    /**
     * Each name's position here is the index that selectName returns, and the when branches in
     * fromJson rely on that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "image",
        "title",
        "description",
        "action_item"
    )

    private val nullableImageDisplayItemAdapter: JsonAdapter<ImageDisplayItem?> =
        moshi.adapter(
            ImageDisplayItem::class.java,
            emptySet(), "image"
        )

    /**
     * Title, description and action item are all text items, so they share this one adapter.
     */
    private val nullableTextDisplayItemAdapter: JsonAdapter<TextDisplayItem?> =
        moshi.adapter(
            TextDisplayItem::class.java,
            emptySet(), "title"
        )

    override fun fromJson(reader: JsonReader): SnackBarItem {
        var image: ImageDisplayItem? = null
        var title: TextDisplayItem? = null
        var description: TextDisplayItem? = null
        var actionItem: TextDisplayItem? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> image = nullableImageDisplayItemAdapter.fromJson(reader)
                1 -> title = nullableTextDisplayItemAdapter.fromJson(reader)
                2 -> description = nullableTextDisplayItemAdapter.fromJson(reader)
                3 -> actionItem = nullableTextDisplayItemAdapter.fromJson(reader)
                -1 -> {
                    // selectName gives -1 for an unlisted name. Both the name and its value must
                    // be consumed so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SnackBarItem(image, title, description, actionItem)
    }

    override fun toJson(writer: JsonWriter, value: SnackBarItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("image")
        nullableImageDisplayItemAdapter.toJson(writer, value.image)

        writer.name("title")
        nullableTextDisplayItemAdapter.toJson(writer, value.title)

        writer.name("description")
        nullableTextDisplayItemAdapter.toJson(writer, value.description)

        writer.name("action_item")
        nullableTextDisplayItemAdapter.toJson(writer, value.actionItem)
        writer.endObject()
    }

    /**
     * The capacity 34 is the exact length: 21 for the prefix, 12 for SnackBarItem and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(")
            append("SnackBarItem")
            append(')')
        }
}
