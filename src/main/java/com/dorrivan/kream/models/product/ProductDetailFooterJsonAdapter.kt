/*
 * Converts ProductDetailFooter to and from a JSON object whose keys title, background_color,
 * destination_url and image_url all hold strings. fromJson reads the object once, matches each
 * name by index against options and routes every value through one shared string adapter. Unknown
 * keys are skipped and missing keys stay null. toJson rejects a null footer and otherwise writes
 * all four keys in a fixed order.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductDetailFooterJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetailFooter>() {
    /**
     * selectName returns positions in this list, so indices 0 to 3 in fromJson must follow this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title","background_color","destination_url","image_url")

    /**
     * One adapter serves all four fields, since each is a nullable String.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): ProductDetailFooter {
        var title:String? = null
        var backgroundColor:String? = null
        var destinationUrl:String? = null
        var imageUrl:String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                }
                1 -> {
                    backgroundColor = stringAdapter.fromJson(reader)
                }
                2 -> {
                    destinationUrl = stringAdapter.fromJson(reader)
                }
                3 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returned -1 without consuming the name, so both the name and its
                    // value are skipped before the loop continues.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductDetailFooter(
            title=title,
            backgroundColor = backgroundColor,
            destinationUrl = destinationUrl,
            imageUrl = imageUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductDetailFooter?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("background_color")
        stringAdapter.toJson(writer, value.backgroundColor)

        writer.name("destination_url")
        stringAdapter.toJson(writer, value.destinationUrl)

        writer.name("image_url")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }

    /**
     * 41 equals the length of the result: 21 for GeneratedJsonAdapter(, 19 for ProductDetailFooter
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ProductDetailFooter").append(')')
    }
}
