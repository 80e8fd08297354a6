/*
 * Reads and writes ProductExtraExclusiveItem as a single JSON object with Moshi. Three adapters,
 * one per distinct field type, are fetched once at construction and shared by all fields of that
 * type. fromJson fills locals by key index and builds the item at the end, while toJson writes the
 * six keys in the options order.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
internal class ProductExtraExclusiveItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductExtraExclusiveItem>() {
    /**
     * Indices follow this order: bullets 0, title 1, description 2, products 3, image_urls 4,
     * item_type 5, and the when branches below must match it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bullets", "title", "description", "products", "image_urls", "item_type"
    )
    /**
     * Shared by bullets and image_urls, since both are List<String>.
     */
    private val stringListAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "bullets"
        )
    /**
     * Shared by title, description and item_type.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java, emptySet(), "title"
        )
    /**
     * Conversion of each element is delegated to whatever adapter the Moshi instance resolves for
     * Product.
     */
    private val productListAdapter: JsonAdapter<List<Product>?> =
        moshi.adapter<List<Product>?>(
            Types.newParameterizedType(List::class.java, Product::class.java), emptySet(),
            "products"
        )

    override fun fromJson(reader: JsonReader): ProductExtraExclusiveItem {
        // Every local starts null, so any key missing from the object leaves that field null in
        // the result.
        var bullets: List<String>? = null
        var title: String? = null
        var description: String? = null
        var products: List<Product>? = null
        var imageUrls: List<String>? = null
        var itemType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bullets = stringListAdapter.fromJson(reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                }
                // For example, the key "description" matches index 2 and is read with the same
                // string adapter as title.
                2 -> {
                    description = stringAdapter.fromJson(reader)
                }
                3 -> {
                    products = productListAdapter.fromJson(reader)
                }
                4 -> {
                    imageUrls = stringListAdapter.fromJson(reader)
                }
                5 -> {
                    itemType = stringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return ProductExtraExclusiveItem(
            bullets,
            title,
            description,
            products,
            imageUrls,
            itemType
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ProductExtraExclusiveItem?
    ) {
        // Callers who want a null item written as JSON null need a nullSafe wrapper around this
        // adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bullets")
        stringListAdapter.toJson(writer, value.bullets)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("products")
        productListAdapter.toJson(writer, value.products)
        writer.name("image_urls")
        stringListAdapter.toJson(writer, value.imageUrls)
        writer.name("item_type")
        stringAdapter.toJson(writer, value.itemType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProductExtraExclusiveItem)"
    }
}
