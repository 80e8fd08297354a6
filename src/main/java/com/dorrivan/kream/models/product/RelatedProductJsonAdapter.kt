/*
 * Converts between JSON and RelatedProduct for Moshi. fromJson reads list_display_type as an
 * optional string and items as a required list of Product. toJson writes both keys in that order.
 * Unknown keys are skipped, and a missing or null items fails the read.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RelatedProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RelatedProduct>() {

    /**
     * Index 0 is list_display_type and 1 is items, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("list_display_type",
            "items")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            kotlin.collections.emptySet(), "listDisplayType")

    /**
     * Built from the parameterized type List<Product>, so Moshi supplies its collection adapter,
     * which hands each element to its adapter for Product.
     */
    private val listOfProductAdapter: JsonAdapter<List<Product>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java),
            kotlin.collections.emptySet(), "items")

    override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RelatedProduct").append(')')
    }

    override fun fromJson(reader: JsonReader): RelatedProduct {
        var listDisplayType: String? = null
        var items: List<Product>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    listDisplayType = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // items may not be JSON null; input such as {"items":null} fails here with the
                    // reader path.
                    items = listOfProductAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("items", "items", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes an unknown key's entire value, nested content included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If items never appears, the read fails as a missing property; an empty array gives an
        // empty list and succeeds.
        return RelatedProduct(
            listDisplayType = listDisplayType,
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RelatedProduct?) {
        // A null RelatedProduct is rejected; optional values need the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list_display_type")
        nullableStringAdapter.toJson(writer, value.listDisplayType)
        writer.name("items")
        listOfProductAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
