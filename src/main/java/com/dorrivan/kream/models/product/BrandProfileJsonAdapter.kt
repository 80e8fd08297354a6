/*
 * Converts a BrandProfile to and from a JSON object using Moshi. fromJson walks the object's keys,
 * matches each against the fixed name table, and hands the value to the adapter for that field's
 * type. Keys that are absent from the JSON leave their field null. toJson writes the same six keys
 * in the same order, so a written profile reads back into the same fields. The sub-adapters are
 * looked up once from the Moshi instance given to the constructor and reused on every call.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.ImageDisplayItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BrandProfileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrandProfile>() {
    /**
     * The position of each name here is the number selectName returns, so it must match the when
     * branches in fromJson. For example, "button" sits at index 4 and so fills button; reordering
     * this list without the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image",
        "title",
        "subtitle",
        "description",
        "button",
        "is_verified")

    private val nullableImageDisplayItemAdapter: JsonAdapter<ImageDisplayItem?> =
        moshi.adapter(ImageDisplayItem::class.java, emptySet(), "image")

    /**
     * Title, subtitle and description share this one adapter because all three are
     * TextDisplayItem.
     */
    private val nullableTextDisplayItemAdapter: JsonAdapter<TextDisplayItem?> =
        moshi.adapter(TextDisplayItem::class.java, emptySet(), "title")

    private val nullableGenericButtonAdapter: JsonAdapter<GenericButton?> =
        moshi.adapter(GenericButton::class.java, emptySet(), "button")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isVerified")

    /**
     * The capacity 34 is exactly the length of "GeneratedJsonAdapter(BrandProfile)".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("BrandProfile").append(')')
    }

    /**
     * Each branch overwrites its variable, so if a key appears twice the last value wins. Absent
     * keys stay null. The JSON key "is_verified" fills isVerified.
     */
    override fun fromJson(reader: JsonReader): BrandProfile {
        reader.beginObject()
        var image: ImageDisplayItem? = null
        var title: TextDisplayItem? = null
        var subtitle: TextDisplayItem? = null
        var description: TextDisplayItem? = null
        var button: GenericButton? = null
        var isVerified: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> image = nullableImageDisplayItemAdapter.fromJson(reader)
                1 -> title = nullableTextDisplayItemAdapter.fromJson(reader)
                2 -> subtitle = nullableTextDisplayItemAdapter.fromJson(reader)
                3 -> description = nullableTextDisplayItemAdapter.fromJson(reader)
                4 -> button = nullableGenericButtonAdapter.fromJson(reader)
                5 -> isVerified = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return BrandProfile(
            image = image,
            title = title,
            subtitle = subtitle,
            description = description,
            button = button,
            isVerified = isVerified
        )
    }

    /**
     * A null profile throws instead of writing JSON null. Field values that are null are still
     * passed to their sub-adapter under the key name.
     */
    override fun toJson(writer: JsonWriter, value_: BrandProfile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        nullableImageDisplayItemAdapter.toJson(writer, value_.image)
        writer.name("title")
        nullableTextDisplayItemAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableTextDisplayItemAdapter.toJson(writer, value_.subtitle)
        writer.name("description")
        nullableTextDisplayItemAdapter.toJson(writer, value_.description)
        writer.name("button")
        nullableGenericButtonAdapter.toJson(writer, value_.button)
        writer.name("is_verified")
        nullableBooleanAdapter.toJson(writer, value_.isVerified)
        writer.endObject()
    }
}
