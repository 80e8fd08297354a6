/*
 * Reads and writes a ShopBanner as a JSON object with image, tag and button keys, handing each
 * value to the Moshi adapter for its own type. fromJson fills three locals from the matched keys
 * and builds the banner at the end. toJson always writes all three names in a fixed order.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.ImageDisplayItem
import com.dorrivan.kream.models.common.TagItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShopBannerJsonAdapter(moshi: Moshi) : JsonAdapter<ShopBanner>() {
    /**
     * Positions 0, 1 and 2 in this list are the branches matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image", "tag", "button")
    private val nullableImageAdapter: JsonAdapter<ImageDisplayItem?> =
        moshi.adapter(ImageDisplayItem::class.java, emptySet(), "image")
    private val nullableTagItemAdapter: JsonAdapter<TagItem?> =
        moshi.adapter(TagItem::class.java, emptySet(), "tag")
    private val nullableGenericButtonAdapter: JsonAdapter<GenericButton?> =
        moshi.adapter(GenericButton::class.java, emptySet(), "button")

    override fun toString(): String {
        // 32 is the exact length of "GeneratedJsonAdapter(ShopBanner)".
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("ShopBanner").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): ShopBanner {
        var image: ImageDisplayItem? = null
        var tag: TagItem? = null
        var button: GenericButton? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and that name and value are
            // skipped, so extra payload fields are ignored. A missing key leaves its local null.
            when (reader.selectName(options)) {
                0 -> image = nullableImageAdapter.fromJson(reader)
                1 -> tag = nullableTagItemAdapter.fromJson(reader)
                2 -> button = nullableGenericButtonAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ShopBanner(image, tag, button)
    }

    override fun toJson(writer: JsonWriter, value: ShopBanner?) {
        // A null banner cannot be written directly; callers that need it must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        nullableImageAdapter.toJson(writer, value.image)
        writer.name("tag")
        nullableTagItemAdapter.toJson(writer, value.tag)
        writer.name("button")
        nullableGenericButtonAdapter.toJson(writer, value.button)
        writer.endObject()
    }
}
