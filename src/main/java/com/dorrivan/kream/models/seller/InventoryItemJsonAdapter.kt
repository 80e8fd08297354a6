/*
 * Reads and writes InventoryItem JSON. The constructor resolves one adapter per distinct field
 * type from the given Moshi; fromJson matches each key to an index in the option list and routes
 * its value to the matching adapter, and toJson emits all nine keys in the same order. Nested
 * values such as quality, payment and price breakdown go to whatever adapters Moshi supplies for
 * those types.
 */
package com.dorrivan.kream.models.seller

import com.dorrivan.kream.models.user.UserPayment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.ZonedDateTime

class InventoryItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InventoryItem>() {
    /**
     * Position in this list is the index selectName returns; for example "sku" is 3, which the
     * when maps to sku. Keep the list and the branches in step when adding a field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("verification_fee",
            "quality", "deposit", "sku", "date_stock_requested", "stock_request_id",
            "payment", "price_breakdown", "is_refundable")

    /**
     * javaObjectType asks for the boxed java.lang.Double rather than the primitive double, so the
     * adapter's type admits null; verificationFee and deposit share it.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "verificationFee")

    private val qualityAdapter: JsonAdapter<Quality?> = moshi.adapter(Quality::class.java,
            emptySet(), "quality")

    /**
     * Shared by sku and stockRequestId.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "sku")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(ZonedDateTime::class.java,
            emptySet(), "dateStockRequested")

    private val userPaymentAdapter: JsonAdapter<UserPayment?> = moshi.adapter(UserPayment::class.java,
            emptySet(), "payment")

    private val priceBreakdownAdapter: JsonAdapter<InventoryPriceBreakdown?> =
            moshi.adapter(InventoryPriceBreakdown::class.java, emptySet(), "priceBreakdown")

    /**
     * Boxed Boolean for the same reason as the Double adapter, so isRefundable can be null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isRefundable")

    /**
     * Each local starts null and is assigned only when its key appears, so absent keys give null
     * properties, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): InventoryItem {
        var verificationFee: Double? = null
        var quality: Quality? = null
        var deposit: Double? = null
        var sku: String? = null
        var dateStockRequested: ZonedDateTime? = null
        var stockRequestId: String? = null
        var payment: UserPayment? = null
        var priceBreakdown: InventoryPriceBreakdown? = null
        var isRefundable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched key yields -1; its name is then skipped explicitly, because selectName
            // does not consume it, and its value is discarded however deeply nested, so extra
            // fields in the input do not break parsing.
            when (reader.selectName(options)) {
                0 -> verificationFee = nullableDoubleAdapter.fromJson(reader)
                1 -> quality = qualityAdapter.fromJson(reader)
                2 -> deposit = nullableDoubleAdapter.fromJson(reader)
                3 -> sku = stringAdapter.fromJson(reader)
                4 -> dateStockRequested = zonedDateTimeAdapter.fromJson(reader)
                5 -> stockRequestId = stringAdapter.fromJson(reader)
                6 -> payment = userPaymentAdapter.fromJson(reader)
                7 -> priceBreakdown = priceBreakdownAdapter.fromJson(reader)
                8 -> isRefundable = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InventoryItem(
                verificationFee = verificationFee,
                quality = quality,
                deposit = deposit,
                sku = sku,
                dateStockRequested = dateStockRequested,
                stockRequestId = stockRequestId,
                payment = payment,
                priceBreakdown = priceBreakdown,
                isRefundable = isRefundable
        )
    }

    override fun toJson(writer: JsonWriter, value: InventoryItem?) {
        // Throws instead of writing null; use nullSafe() on this adapter where an InventoryItem
        // may be null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is written unconditionally; a null property still goes through its adapter, and
        // the writer's serializeNulls setting decides whether the key survives.
        writer.beginObject()
        writer.name("verification_fee")
        nullableDoubleAdapter.toJson(writer, value.verificationFee)
        writer.name("quality")
        qualityAdapter.toJson(writer, value.quality)
        writer.name("deposit")
        nullableDoubleAdapter.toJson(writer, value.deposit)
        writer.name("sku")
        stringAdapter.toJson(writer, value.sku)
        writer.name("date_stock_requested")
        zonedDateTimeAdapter.toJson(writer, value.dateStockRequested)
        writer.name("stock_request_id")
        stringAdapter.toJson(writer, value.stockRequestId)
        writer.name("payment")
        userPaymentAdapter.toJson(writer, value.payment)
        writer.name("price_breakdown")
        priceBreakdownAdapter.toJson(writer, value.priceBreakdown)
        writer.name("is_refundable")
        booleanAdapter.toJson(writer, value.isRefundable)
        writer.endObject()
    }

    /**
     * 35 is the exact result length: 21 for "GeneratedJsonAdapter(", 13 for "InventoryItem" and 1
     * for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("InventoryItem").append(')')
        }
    }
}
