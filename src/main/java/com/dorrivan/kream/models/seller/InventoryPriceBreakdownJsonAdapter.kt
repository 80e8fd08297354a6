/*
 * Reads and writes InventoryPriceBreakdown as a JSON object through Moshi. The options table gives
 * each key an index. fromJson dispatches on that index to the shared PriceItem adapter or to the
 * Double adapter. It builds the result with the primary constructor, because every field is
 * nullable and none has a default. toJson writes all four keys in a fixed order.
 */
package com.dorrivan.kream.models.seller

import com.dorrivan.kream.models.market.PriceItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InventoryPriceBreakdownJsonAdapter(moshi: Moshi) : JsonAdapter<InventoryPriceBreakdown>() {
    /**
     * Key order here must match the when branches in fromJson: selectName returns 0 for
     * inventory_fee through 3 for verification_fee, and -1 for any other key.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of("inventory_fee", "deposit", "total_price", "verification_fee")
    private val priceItemAdapter: JsonAdapter<PriceItem?> =
        moshi.adapter<PriceItem?>(PriceItem::class.java, emptySet(), "inventoryFee")
    /**
     * Uses the boxed Double type so that a JSON null or an absent total_price stays null instead
     * of failing.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "totalPrice")

    override fun fromJson(reader: JsonReader): InventoryPriceBreakdown {
        var inventoryFee: PriceItem? = null
        var deposit: PriceItem? = null
        var totalPrice: Double? = null
        var verificationFee: PriceItem? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> inventoryFee = priceItemAdapter.fromJson(reader)
                1 -> deposit = priceItemAdapter.fromJson(reader)
                2 -> totalPrice = doubleAdapter.fromJson(reader)
                3 -> verificationFee = priceItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields do not stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InventoryPriceBreakdown(inventoryFee, deposit, totalPrice, verificationFee)
    }

    override fun toJson(writer: JsonWriter, value: InventoryPriceBreakdown?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("inventory_fee")
        this.priceItemAdapter.toJson(writer, value.inventoryFee)
        writer.name("deposit")
        this.priceItemAdapter.toJson(writer, value.deposit)
        writer.name("total_price")
        this.doubleAdapter.toJson(writer, value.totalPrice)
        writer.name("verification_fee")
        this.priceItemAdapter.toJson(writer, value.verificationFee)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(45).append("GeneratedJsonAdapter(").append("InventoryPriceBreakdown")
            .append(')').toString()
    }
}
