/*
 * Converts ProductExtraMarket to and from a JSON object of ten values: six nullable Doubles, two
 * nullable Floats and two nullable Booleans. fromJson gathers each recognised key into a local
 * variable and passes all ten to the constructor. toJson writes every key back in options order.
 * Only three member adapters exist, one per value type, and each is shared by every field of that
 * type, so adding a field of an existing type needs no new adapter.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

@Suppress("unused", "RedundantVisibilityModifier")
public class ProductExtraMarketJsonAdapter(moshi: Moshi) : JsonAdapter<ProductExtraMarket>() {
    /**
     * The position of a key in this list is the index selectName returns. The JSON key
     * pricepremium fills pricePremium, and pricepremium_percentage fills pricePremiumPercentage.
     */
    public val options: JsonReader.Options = JsonReader.Options.of("lowest_ask"
        , "change_percentage"
        , "change_value"
        , "total_sales"
        , "last_sale_price"
        , "pricepremium_percentage"
        , "highest_bid"
        , "pricepremium"
        , "has_immediate_delivery_item"
        , "inventory_service_available")

    /**
     * Shared by all six Double fields: lowestAsk, changeValue, totalSales, lastSalePrice,
     * highestBid and pricePremium.
     */
    public val lowestAskNullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "lowestAsk")
    /**
     * Shared by changePercentage and pricePremiumPercentage.
     */
    public val changePercentageNullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "changePercentage")
    /**
     * Shared by hasImmediateDeliveryItem and inventoryServiceAvailable.
     */
    public val hasImmediateDeliveryItemNullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "hasImmediateDeliveryItem"
        )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ProductExtraMarket {
        // Every field starts null, so a key absent from the JSON leaves null in the result.
        var lowestAsk: Double? = null
        var changePercentage: Float? = null
        var changeValue: Double? = null
        var totalSales: Double? = null
        var lastSalePrice: Double? = null
        var pricePremiumPercentage: Float? = null
        var highestBid: Double? = null
        var pricePremium: Double? = null
        var hasImmediateDeliveryItem: Boolean? = null
        var inventoryServiceAvailable: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Example: an object with lowest_ask 120000 and total_sales 35 selects indices 0 and 3
            // and decodes both as the Doubles 120000.0 and 35.0, while the other eight fields stay
            // null.
            when (reader.selectName(options)) {
                0 -> lowestAsk = lowestAskNullableDoubleAdapter.fromJson(reader)
                1 -> changePercentage = changePercentageNullableFloatAdapter.fromJson(reader)
                2 -> changeValue = lowestAskNullableDoubleAdapter.fromJson(reader)
                3 -> totalSales = lowestAskNullableDoubleAdapter.fromJson(reader)
                4 -> lastSalePrice = lowestAskNullableDoubleAdapter.fromJson(reader)
                // Index 5 is pricepremium_percentage, which is read as a Float rather than a
                // Double.
                5 -> pricePremiumPercentage =
                    changePercentageNullableFloatAdapter.fromJson(reader)
                6 -> highestBid = lowestAskNullableDoubleAdapter.fromJson(reader)
                7 -> pricePremium = lowestAskNullableDoubleAdapter.fromJson(reader)
                8 -> hasImmediateDeliveryItem =
                    hasImmediateDeliveryItemNullableBooleanAdapter.fromJson(reader)
                9 -> inventoryServiceAvailable =
                    hasImmediateDeliveryItemNullableBooleanAdapter.fromJson(
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including a nested object or array, so
                    // the reader stays positioned at the next key.
                    reader.skipValue()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // Arguments are positional, so their order must match the ProductExtraMarket constructor
        // parameters. Swapping two Doubles would still compile but would store each figure in the
        // wrong field.
        return ProductExtraMarket(lowestAsk,
            changePercentage,
            changeValue,
            totalSales,
            lastSalePrice,
            pricePremiumPercentage,
            highestBid,
            pricePremium,
            hasImmediateDeliveryItem,
            inventoryServiceAvailable)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ProductExtraMarket?) {
        // Null input throws instead of producing JSON null, so it must be wrapped with nullSafe to
        // allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are written on every call, even when their values are null.
        writer.beginObject()
        writer.name("lowest_ask")
        lowestAskNullableDoubleAdapter.toJson(writer, value.lowestAsk)
        writer.name("change_percentage")
        changePercentageNullableFloatAdapter.toJson(writer, value.changePercentage)
        writer.name("change_value")
        lowestAskNullableDoubleAdapter.toJson(writer, value.changeValue)
        writer.name("total_sales")
        lowestAskNullableDoubleAdapter.toJson(writer, value.totalSales)
        writer.name("last_sale_price")
        lowestAskNullableDoubleAdapter.toJson(writer, value.lastSalePrice)
        writer.name("pricepremium_percentage")
        changePercentageNullableFloatAdapter.toJson(writer,
            value.pricePremiumPercentage)
        writer.name("highest_bid")
        lowestAskNullableDoubleAdapter.toJson(writer, value.highestBid)
        writer.name("pricepremium")
        lowestAskNullableDoubleAdapter.toJson(writer, value.pricePremium)
        writer.name("has_immediate_delivery_item")
        hasImmediateDeliveryItemNullableBooleanAdapter.toJson(writer,
            value.hasImmediateDeliveryItem)
        writer.name("inventory_service_available")
        hasImmediateDeliveryItemNullableBooleanAdapter.toJson(writer,
            value.inventoryServiceAvailable)
        writer.endObject()
    }

    /**
     * Capacity 40 equals the result length: 21 characters for the prefix, 18 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ProductExtraMarket").append(')')
    }

}
