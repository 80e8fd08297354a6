/*
 * Converts ProductSaleOption to and from a JSON object whose snake_case keys map onto the model's
 * camelCase properties. fromJson reads keys in any order into local nullable variables and calls
 * the constructor once at the end, while toJson writes all eight keys in a fixed order. Values
 * pass through Moshi adapters for boxed Double, Int, Boolean and String and for ProductSaleStatus,
 * each fetched once when this adapter is built.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ProductSaleOptionJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductSaleOption>() {
    /**
     * A key's position in this list is the index selectName returns, so reordering the keys here
     * means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("original_price",
            "status",
            "price",
            "discount_rate",
            "key",
            "name_display",
            "stock_qty",
            "is_show_option_price")

    /**
     * One Double adapter serves original_price, price and discount_rate. javaObjectType asks for
     * java.lang.Double, which matches the nullable Double? properties.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "originalPrice")

    private val statusAdapter: JsonAdapter<ProductSaleStatus?> =
            moshi.adapter(ProductSaleStatus::class.java, emptySet(), "status")

    /**
     * Shared by key and name_display.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "key")

    private val integerAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "stockQty")

    private val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isShowOptionPrice")

    override fun toString(): String = "GeneratedJsonAdapter(${"ProductSaleOption"})"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ProductSaleOption {
        reader.beginObject()

        var originalPrice: Double? = null
        var status: ProductSaleStatus? = null
        var price: Double? = null
        var discountRate: Double? = null
        var key: String? = null
        var nameDisplay: String? = null
        var stockQty: Int? = null
        var isShowOptionPrice: Boolean? = null

        while (reader.hasNext()) {
            // selectName matches the key against options and returns its index, or -1 for a key
            // that is not listed.
            when (reader.selectName(options)) {
                0 -> originalPrice = doubleAdapter.fromJson(reader)
                1 -> status = statusAdapter.fromJson(reader)
                2 -> price = doubleAdapter.fromJson(reader)
                3 -> discountRate = doubleAdapter.fromJson(reader)
                4 -> key = stringAdapter.fromJson(reader)
                5 -> nameDisplay = stringAdapter.fromJson(reader)
                6 -> stockQty = integerAdapter.fromJson(reader)
                7 -> isShowOptionPrice = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped, name and value together, so extra fields in the
                    // input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A key that never appeared stays null, and a repeated key keeps its last value.
        return ProductSaleOption(originalPrice = originalPrice,
                status = status,
                price = price,
                discountRate = discountRate,
                key = key,
                nameDisplay = nameDisplay,
                stockQty = stockQty,
                isShowOptionPrice = isShowOptionPrice)
    }

    override fun toJson(writer: JsonWriter, value: ProductSaleOption?) {
        // A null model is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original_price")
        doubleAdapter.toJson(writer, value.originalPrice)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("price")
        doubleAdapter.toJson(writer, value.price)
        writer.name("discount_rate")
        doubleAdapter.toJson(writer, value.discountRate)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("name_display")
        stringAdapter.toJson(writer, value.nameDisplay)
        writer.name("stock_qty")
        integerAdapter.toJson(writer, value.stockQty)
        writer.name("is_show_option_price")
        booleanAdapter.toJson(writer, value.isShowOptionPrice)
        writer.endObject()
    }
}
