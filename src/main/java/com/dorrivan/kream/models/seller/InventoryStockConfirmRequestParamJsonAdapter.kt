/*
 * Converts InventoryStockConfirmRequestParam to and from a JSON object with three snake_case keys,
 * using adapters fetched once from the given Moshi. fromJson collects the fields into locals while
 * walking the object, then builds the value after the object ends. toJson writes all three keys in
 * a fixed order.
 */
package com.dorrivan.kream.models.seller

import com.dorrivan.kream.models.user.UserShippingMemoParam
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InventoryStockConfirmRequestParamJsonAdapter(moshi: Moshi) : JsonAdapter<InventoryStockConfirmRequestParam>() {
    /**
     * selectName returns a key's index here (0, 1 or 2), or -1 for any other key, so this order
     * must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("return_address_id",
            "return_shipping_memo", "review_id")

    /**
     * This one nullable Int adapter serves both returnAddressId and reviewId.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "returnAddressId")

    private val userShippingMemoParamAdapter: JsonAdapter<UserShippingMemoParam> =
            moshi.adapter(UserShippingMemoParam::class.java, emptySet(), "returnShippingMemo")

    override fun fromJson(reader: JsonReader): InventoryStockConfirmRequestParam {
        var returnAddressId: Int? = null
        var returnShippingMemo: UserShippingMemoParam? = null
        var reviewId: Int? = null

        reader.beginObject()
        // An absent key leaves its field null, and a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> returnAddressId = integerAdapter.fromJson(reader)
                1 -> returnShippingMemo = userShippingMemoParamAdapter.fromJson(reader)
                2 -> reviewId = integerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped along with their whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InventoryStockConfirmRequestParam(
                returnAddressId = returnAddressId,
                returnShippingMemo = returnShippingMemo,
                reviewId = reviewId
        )
    }

    override fun toJson(writer: JsonWriter, value_: InventoryStockConfirmRequestParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("return_address_id")
        // Null fields are passed on too; unless the writer has serializeNulls set, Moshi drops the
        // key together with the null value.
        integerAdapter.toJson(writer, value_.returnAddressId)

        writer.name("return_shipping_memo")
        userShippingMemoParamAdapter.toJson(writer, value_.returnShippingMemo)

        writer.name("review_id")
        integerAdapter.toJson(writer, value_.reviewId)
        writer.endObject()
    }

    override fun toString(): String {
        // 55 is the exact result length: 21 for the prefix, 33 for the class name and 1 for ')'.
        return StringBuilder(55).append("GeneratedJsonAdapter(").append("InventoryStockConfirmRequestParam").append(')').toString()
    }
}
