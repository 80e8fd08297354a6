/*
 * Converts DetailItem to and from JSON with Moshi. Both member adapters are fetched once from the
 * Moshi instance at construction and reused for every call, and fromJson dispatches each key by
 * its position in the options table.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
internal class DetailItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetailItem>() {
    /**
     * Key order fixes the indices that selectName returns: item_type is 0 and image_urls is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "item_type", "image_urls"
    )
    private val itemTypeAdapter: JsonAdapter<DetailItemType?> =
        moshi.adapter<DetailItemType?>(
            DetailItemType::class.java, emptySet(), "itemType"
        )
    private val imageUrlsAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "imageUrls"
        )

    override fun fromJson(reader: JsonReader): DetailItem {
        // Both locals start null, so a key absent from the JSON leaves its field null, and a
        // repeated key keeps the last value read.
        var itemType: DetailItemType? = null
        var imageUrls: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    itemType = itemTypeAdapter.fromJson(reader)
                }
                1 -> {
                    imageUrls = imageUrlsAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return DetailItem(
            itemType,
            imageUrls
        )
    }

    override fun toJson(
        writer: JsonWriter, value: DetailItem?
    ) {
        // A null item is rejected here rather than written; after this check, each key is written
        // in the fixed options order.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_type")
        itemTypeAdapter.toJson(writer, value.itemType)
        writer.name("image_urls")
        imageUrlsAdapter.toJson(writer, value.imageUrls)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DetailItem)"
    }
}
