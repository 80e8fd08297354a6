/*
 * Converts a ProductExhibition to and from a JSON object with five optional string keys, three of
 * them snake_case. One String adapter handles every field; fromJson gathers values by key index,
 * and toJson writes all five keys back in table order.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi is only used to obtain the single string delegate and is not kept.
 */
internal class ProductExhibitionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductExhibition>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "description",
        "share_image_url",
        "destination_url",
        "share_url"
    )

    /**
     * The only delegate: all five fields are nullable strings, so title, description and the three
     * URL fields share it.
     */
    private val titleAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "title"
    )

    /**
     * Every field starts null and stays null if its key is absent or null. Unknown keys are
     * skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ProductExhibition {
        var titleValue: String? = null
        var descriptionValue: String? = null
        var shareImageUrlValue: String? = null
        var destinationUrlValue: String? = null
        var shareUrlValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> titleValue = titleAdapter.fromJson(reader)
                1 -> descriptionValue = titleAdapter.fromJson(reader)
                2 -> shareImageUrlValue = titleAdapter.fromJson(reader)
                3 -> destinationUrlValue = titleAdapter.fromJson(reader)
                4 -> shareUrlValue = titleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped along with the name, so the next selectName reads
                    // the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductExhibition(
            title = titleValue,
            description = descriptionValue,
            shareImageUrl = shareImageUrlValue,
            destinationUrl = destinationUrlValue,
            shareUrl = shareUrlValue
        )
    }

    /**
     * A null exhibition throws NullPointerException, so nullSafe() must wrap this adapter to write
     * null. Otherwise each property is written under its JSON key in options-table order, which
     * lets fromJson read the output back.
     */
    override fun toJson(writer: JsonWriter, value_: ProductExhibition?) {
        if (value_ == null) {
            throw NullPointerException(
               "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("description")
        titleAdapter.toJson(writer, value_.description)
        writer.name("share_image_url")
        titleAdapter.toJson(writer, value_.shareImageUrl)
        writer.name("destination_url")
        titleAdapter.toJson(writer, value_.destinationUrl)
        writer.name("share_url")
        titleAdapter.toJson(writer, value_.shareUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ProductExhibition" + ")"
    }
}
