/*
 * Reads and writes ProductFeedItem JSON by hand, using one delegate adapter per field that the
 * constructor builds from the given Moshi. fromJson walks the object once and matches each key by
 * its index in the options table. toJson writes all four keys in a fixed order. Only display_type
 * is required: a JSON null or an absent key throws, while content, product and tag stay null when
 * missing.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.common.TagItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The generated JsonAdapter for [ProductFeedItem].
 */
@Suppress("unused")
class ProductFeedItemJsonAdapter(moshi: Moshi) : JsonAdapter<ProductFeedItem>() {
    /**
     * The key order here sets the indexes that selectName returns: 0 display_type, 1 content, 2
     * product, 3 tag. Reordering it breaks the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("display_type", "content",
            "product", "tag")
    private val itemTypeAdapter: JsonAdapter<ProductFeedItemType> = moshi.adapter(ProductFeedItemType::class.java, emptySet(), "itemType")

    private val shopBannerAdapter: JsonAdapter<ShopBanner> =
        moshi.adapter(ShopBanner::class.java, emptySet(), "content")

    private val productAdapter: JsonAdapter<Product> =
        moshi.adapter(Product::class.java, emptySet(), "product")

    private val tagAdapter: JsonAdapter<TagItem> =
        moshi.adapter(TagItem::class.java, emptySet(), "tag")

    override fun fromJson(reader: JsonReader): ProductFeedItem {
        reader.beginObject()
        var itemType: ProductFeedItemType? = null
        var shopBanner: ShopBanner? = null
        var product: Product? = null
        var tagItem: TagItem? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for display_type fails here at once, instead of waiting for the
                    // missing-property check at the end.
                    itemType = itemTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType",
                            "display_type", reader)
                }
                1 -> {
                    shopBanner = shopBannerAdapter.fromJson(reader)
                }
                2 -> {
                    product = productAdapter.fromJson(reader)
                }
                3 -> {
                    tagItem = tagAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // If display_type never appeared, itemType is still null here and construction throws.
        // When a key is repeated, the last value read wins.
        return ProductFeedItem(
            itemType = itemType ?: throw Util.missingProperty("itemType", "display_type",
                reader),
           content =  shopBanner,product =  product, tag = tagItem
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductFeedItem?) {
        // A null item is rejected here, so a null ProductFeedItem can only be written through a
        // nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_type")
        itemTypeAdapter.toJson(writer, value.itemType)
        writer.name("content")
        shopBannerAdapter.toJson(writer, value.content)
        writer.name("product")
        productAdapter.toJson(writer, value.product)
        writer.name("tag")
        tagAdapter.toJson(writer, value.tag)
        writer.endObject()
    }

    /**
     * Capacity 37 is exactly the length of "GeneratedJsonAdapter(ProductFeedItem)": 21 + 15 + 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ProductFeedItem") .append(')') }
}
