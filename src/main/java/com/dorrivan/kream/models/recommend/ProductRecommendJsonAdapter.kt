/*
 * Converts ProductRecommend objects to and from JSON objects with the keys item_type, product and
 * header. Each value is handled by an adapter obtained from the supplied Moshi instance. fromJson
 * matches each key against a prebuilt options table, stores the decoded value in a local, skips
 * unknown keys and builds the result once the object closes. toJson writes the three keys in a
 * fixed order.
 */
package com.dorrivan.kream.models.recommend

import com.dorrivan.kream.models.product.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductRecommendJsonAdapter(moshi: Moshi) : JsonAdapter<ProductRecommend>() {
    /**
     * The order here fixes the indices that selectName returns in fromJson: 0 is item_type, 1 is
     * product and 2 is header.
     */
    private val options = JsonReader.Options.of("item_type", "product", "header")

    private val itemTypeAdapter: JsonAdapter<RecommendItemType> = moshi.adapter(RecommendItemType::class.java, emptySet(), "itemType")

    private val productAdapter: JsonAdapter<Product?> = moshi.adapter(Product::class.java, emptySet(), "product")

    private val headerAdapter: JsonAdapter<ProductRecommendHeader?> = moshi.adapter(ProductRecommendHeader::class.java,
            emptySet(), "header")

    override fun fromJson(reader: JsonReader): ProductRecommend {
        var itemType: RecommendItemType? = null
        var product: Product? = null
        var header: ProductRecommendHeader? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> itemType = itemTypeAdapter.fromJson(reader)
                1 -> product = productAdapter.fromJson(reader)
                2 -> header = headerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the JSON leaves its local null, so the result carries null for that
        // property; a repeated key keeps the last value read.
        return ProductRecommend(
                itemType = itemType,
                product = product,
                header = header
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductRecommend?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_type")
        itemTypeAdapter.toJson(writer, value_.itemType)
        writer.name("product")
        productAdapter.toJson(writer, value_.product)
        writer.name("header")
        headerAdapter.toJson(writer, value_.header)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ProductRecommend" + ")"
    }
}
