/*
 * Converts InventoryOption to and from a JSON object with two optional keys, product_option and
 * max_qty, each handled by an adapter obtained from Moshi.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InventoryOptionJsonAdapter(moshi: Moshi): JsonAdapter<InventoryOption>() {
    private val options: JsonReader.Options = JsonReader.Options.of("product_option", "max_qty")

    private val productOptionAdapter: JsonAdapter<ProductOption?> =
        moshi.adapter(ProductOption::class.java, emptySet(), "productOption")

    private val maxQtyAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "maxQty")

    /**
     * Both properties are nullable, so an absent key, a JSON null and an empty object all produce
     * nulls and construction never fails. Unknown keys are skipped, and a repeated key keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader): InventoryOption {
        var productOption: ProductOption? = null
        var maxQty: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> productOption = productOptionAdapter.fromJson(reader)

                1 -> maxQty = maxQtyAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InventoryOption(productOption, maxQty)
    }

    /**
     * A null value throws instead of producing JSON null, so callers that allow null must wrap the
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: InventoryOption?) {
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }


        writer.beginObject()

        writer.name("product_option")
        productOptionAdapter.toJson(writer, value_.productOption)

        writer.name("max_qty")
        maxQtyAdapter.toJson(writer, value_.maxQty)

        writer.endObject()
    }

    /**
     * A capacity of 37 is the exact length of the result: 21 characters of prefix, 15 of the class
     * name and the closing parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(37).append("GeneratedJsonAdapter(").append("InventoryOption").append(')').toString()

    }
}
