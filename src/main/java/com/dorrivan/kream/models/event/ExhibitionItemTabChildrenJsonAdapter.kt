/*
 * Converts ExhibitionItemTabChildren to and from a JSON object with four optional keys. fromJson
 * selects each key by its index in options and decodes it with one of three nested adapters.
 * toJson writes all four keys back in the same order.
 */
package com.dorrivan.kream.models.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExhibitionItemTabChildrenJsonAdapter(moshi: Moshi) : JsonAdapter<ExhibitionItemTabChildren>() {
    /**
     * Indices 0 to 3 must stay aligned with the when branches in fromJson; reordering the names
     * would send values to the wrong properties.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "image",
        "active_image",
        "destination_item"
    )

    val titleAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Shared by image and active_image, which have the same type.
     */
    val imageAdapter: JsonAdapter<ExhibitionItemImage?> =
        moshi.adapter(ExhibitionItemImage::class.java, emptySet(), "image")

    /**
     * javaObjectType gives the boxed Integer, so a missing or null destination item can stay null.
     */
    val destinationItemAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "destinationItem")

    /**
     * Properties are replaced only by keys that appear: {"title":"A","extra":1} gives title A,
     * skips the unknown extra and leaves the other three null.
     */
    override fun fromJson(reader: JsonReader): ExhibitionItemTabChildren {
        var title: String? = null
        var image: ExhibitionItemImage? = null
        var activeImage: ExhibitionItemImage? = null
        var destinationItem: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = titleAdapter.fromJson(reader)
                1 -> image = imageAdapter.fromJson(reader)
                2 -> activeImage = imageAdapter.fromJson(reader)
                3 -> destinationItem = destinationItemAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ExhibitionItemTabChildren(
            title = title,
            image = image,
            activeImage = activeImage,
            destinationItem = destinationItem
        )
    }

    /**
     * Null properties are passed to the nested adapters rather than left out; a null object throws
     * unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ExhibitionItemTabChildren?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)

        writer.name("image")
        imageAdapter.toJson(writer, value_.image)

        writer.name("active_image")
        imageAdapter.toJson(writer, value_.activeImage)

        writer.name("destination_item")
        destinationItemAdapter.toJson(writer, value_.destinationItem)
        writer.endObject()
    }

    /**
     * Capacity 47 is 21 for the prefix, 25 for ExhibitionItemTabChildren and 1 for the
     * parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(47).append("GeneratedJsonAdapter(").append(
            "ExhibitionItemTabChildren"
        ).append(')').toString()
    }
}
