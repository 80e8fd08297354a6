/*
 * Converts ProductCarouselItem to and from a JSON object keyed display_type and product. The
 * nested product is passed to the adapter Moshi resolves for Product. A key that is absent leaves
 * its field null, and unknown keys are skipped. Writing always emits both keys in the same order.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductCarouselItemJsonAdapter(moshi: Moshi) : JsonAdapter<ProductCarouselItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("display_type", "product")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java,
            emptySet(), "displayType")

    private val productAdapter: JsonAdapter<Product?> =
        moshi.adapter(Product::class.java,
            emptySet(), "product")

    override fun fromJson(reader: JsonReader): ProductCarouselItem {
        reader.beginObject()
        var displayType: String? = null
        var product: Product? = null
        while (reader.hasNext()) {
            // selectName returns 0 for display_type, 1 for product and -1 for anything else. When
            // a key repeats, its last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> displayType = stringAdapter.fromJson(reader)
                1 -> product = productAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ProductCarouselItem(
            displayType,
            product
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductCarouselItem?) {
        // Only non-null items can be written; the caller must wrap this adapter to handle nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("display_type")
        stringAdapter.toJson(writer, value_.displayType)
        writer.name("product")
        productAdapter.toJson(writer, value_.product)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 41 is the exact length of GeneratedJsonAdapter(ProductCarouselItem).
        return StringBuilder(41).append("GeneratedJsonAdapter(").append("ProductCarouselItem")
            .append(')').toString()
    }
}
