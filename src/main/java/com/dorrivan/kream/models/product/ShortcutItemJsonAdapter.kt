/*
 * Converts ShortcutItem to and from JSON with Moshi. All four fields are strings, share one
 * nullable child adapter and map to the snake_case names in options.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShortcutItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShortcutItem>() {

    val `options`: JsonReader.Options = JsonReader.Options.of("bg_color", "image_url", "border_color",
            "selector_color")

    val `stringAdapter`: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "bgColor")

    /**
     * Names the adapter in debug output as GeneratedJsonAdapter(ShortcutItem), and 34 is only the
     * builder's starting capacity.
     */
    override fun toString(): kotlin.String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ShortcutItem").append(')')
    }

    /**
     * Matches each name by its index in options. A key missing from the JSON leaves its field
     * null, unknown names are skipped with their values, and a repeated name keeps the last value.
     */
    override fun fromJson(reader: JsonReader): ShortcutItem {
        reader.beginObject()
        var `bgColor`: String? = null
        var `imageUrl`: String? = null
        var `borderColor`: String? = null
        var `selectorColor`: String? = null
        while (reader.hasNext())
            when (reader.selectName(options)) {
                0 -> `bgColor` = stringAdapter.fromJson(reader)

                1 -> `imageUrl` = stringAdapter.fromJson(reader)

                2 -> `borderColor` = stringAdapter.fromJson(reader)

                3 -> `selectorColor` = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        reader.endObject()
        return ShortcutItem(
            bgColor = `bgColor`,
            imageUrl = `imageUrl`,
            borderColor = `borderColor`,
            selectorColor = `selectorColor`
        )
    }

    /**
     * A null item throws rather than writing a JSON null. Each name is written in a fixed order,
     * with its value, possibly null, passed to the string adapter.
     */
    override fun toJson(writer: JsonWriter, value: ShortcutItem?) {
        if (value == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bg_color")
        stringAdapter.toJson(writer, value.`bgColor`)
        writer.name("image_url")
        stringAdapter.toJson(writer, value.`imageUrl`)
        writer.name("border_color")
        stringAdapter.toJson(writer, value.`borderColor`)
        writer.name("selector_color")
        stringAdapter.toJson(writer, value.`selectorColor`)
        writer.endObject()
    }

}
