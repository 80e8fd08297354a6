/*
 * Converts ReviewBidCouponsParam to and from JSON with Moshi. fromJson reads the five snake_case
 * keys into nullable locals, requires product_id and price, and builds the data class with named
 * arguments. toJson writes all five keys back in the same order. inventory_item_id and coupon_id
 * share one nullable Int adapter.
 */
package com.dorrivan.kream.models.market

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReviewBidCouponsParamJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReviewBidCouponsParam>() {
    /**
     * Positions 0 to 4 in this list are the values selectName returns and the when branches in
     * fromJson match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("product_id", "inventory_item_id", "coupon_id", "price", "delivery_method")

    /**
     * Used only for the required product_id.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "productId")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "inventoryItemId")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "price")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "deliveryMethod")



    /**
     * The capacity of 43 is 21 characters for "GeneratedJsonAdapter(", 21 for the class name and 1
     * for ')'.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ReviewBidCouponsParam").append(')')
    }

    override fun fromJson(reader: JsonReader):

            ReviewBidCouponsParam {
        var productId: Int? = null
        var inventoryItemId: Int? = null
        var couponId : Int? = null
        var price: Double? = null
        var deliveryMethod: String? = null


        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for product_id or price fails at once with unexpectedNull. A missing
                // key only surfaces after the loop through missingProperty.
                0 -> {
                    productId = intAdapter.fromJson(reader)
                    if (productId == null) {
                        throw Util.unexpectedNull("productId",
                            "product_id", reader)
                    }
                }
                1 -> inventoryItemId = nullableIntAdapter.fromJson(reader)
                2 -> couponId = nullableIntAdapter.fromJson(reader)
                3 -> {
                    price = doubleAdapter.fromJson(reader)
                    if (price == null){
                        throw Util.unexpectedNull("price" , "price" , reader);
                    }
                }
                // delivery_method has no null check and stays null when absent.
                4 -> deliveryMethod = stringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Unknown keys have already been skipped, and a repeated key keeps its last value.
        return ReviewBidCouponsParam(
            productId = productId
                ?: throw Util.missingProperty("productId", "product_id", reader),
            inventoryItemId = inventoryItemId,
            couponId = couponId ,
            price = price ?: throw Util.missingProperty("price",
            "price", reader),
            deliveryMethod = deliveryMethod
            )
    }

    override fun toJson(writer: JsonWriter, value: ReviewBidCouponsParam?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject();

        // Keys are written in the same order as the options table, and the nullable fields are
        // handed to their adapters as they are.
        writer.name("product_id")
        intAdapter.toJson(writer, value.productId)

        writer.name("inventory_item_id")
        nullableIntAdapter.toJson(writer, value.inventoryItemId)

        writer.name("coupon_id")
        nullableIntAdapter.toJson(writer, value.couponId)

        writer.name("price")
        doubleAdapter.toJson(writer, value.price)

        writer.name("delivery_method")
        stringAdapter.toJson(writer, value.deliveryMethod)

        writer.endObject()
    }
}
