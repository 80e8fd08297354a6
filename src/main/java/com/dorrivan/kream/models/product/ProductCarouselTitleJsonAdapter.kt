/*
 * Reads and writes ProductCarouselTitle as a JSON object with the keys image, title_left,
 * title_center, title_right and more. fromJson matches each key against an options table by index
 * and passes the value to the image adapter or to one shared text adapter. It builds the object
 * once the closing brace is read. toJson writes the same five keys back in a fixed order, and
 * every field is optional when reading.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.common.ImageDisplayItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductCarouselTitleJsonAdapter(moshi: Moshi) : JsonAdapter<ProductCarouselTitle>() {
    /**
     * The order here fixes the indexes that selectName returns and that the branches in fromJson
     * switch on, so reordering these names without renumbering the branches would send values to
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image", "title_left",
        "title_center", "title_right", "more")
    private val imageAdapter: JsonAdapter<ImageDisplayItem> = moshi.adapter(ImageDisplayItem::class.java,
        emptySet(), "image")
    /**
     * One TextDisplayItem adapter serves all four text fields because they share a type.
     */
    private val titleAdapter: JsonAdapter<TextDisplayItem> = moshi.adapter(TextDisplayItem::class.java,
        emptySet(), "titleLeft")

    override fun fromJson(reader: JsonReader): ProductCarouselTitle {
        reader.beginObject()
        var image: ImageDisplayItem? = null
        var titleLeft: TextDisplayItem? = null
        var titleCenter: TextDisplayItem? = null
        var titleRight: TextDisplayItem? = null
        var more: TextDisplayItem? = null
        // A repeated key overwrites the earlier value, and a key absent from the JSON leaves its
        // field null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> image = imageAdapter.fromJson(reader)
                1 -> titleLeft = titleAdapter.fromJson(reader)
                2 -> titleCenter = titleAdapter.fromJson(reader)
                3 -> titleRight = titleAdapter.fromJson(reader)
                4 -> more = titleAdapter.fromJson(reader)
                else -> {
                    // selectName returned -1 for an unknown key, so both its name and its whole
                    // value are consumed to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductCarouselTitle(
            image = image,
            titleLeft = titleLeft,
            titleCenter = titleCenter,
            titleRight = titleRight,
            more = more
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductCarouselTitle?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        imageAdapter.toJson(writer, value.image)
        writer.name("title_left")
        titleAdapter.toJson(writer, value.titleLeft)
        writer.name("title_center")
        titleAdapter.toJson(writer, value.titleCenter)
        writer.name("title_right")
        titleAdapter.toJson(writer, value.titleRight)
        writer.name("more")
        titleAdapter.toJson(writer, value.more)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"ProductCarouselTitle"})"
}
