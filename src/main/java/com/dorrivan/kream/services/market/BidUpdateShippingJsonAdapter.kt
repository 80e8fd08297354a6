/*
 * Reads and writes BidUpdateShipping as a JSON object with the single key shipping_address_id,
 * which maps to the shippingAddressId property. fromJson walks the object's names, keeps the
 * matching integer, skips every other name, and builds the object only after the closing brace.
 * toJson writes that same key back.
 */
package com.dorrivan.kream.services.market

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BidUpdateShippingJsonAdapter(moshi: Moshi) : JsonAdapter<BidUpdateShipping>() {
    /**
     * Index 0 in selectName's result stands for shipping_address_id, and any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shipping_address_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "shippingAddressId")

    /**
     * 39 is the exact length of GeneratedJsonAdapter(BidUpdateShipping): 21 + 17 + 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("BidUpdateShipping").append(')')
    }

    override fun fromJson(reader: JsonReader): BidUpdateShipping {
        var shippingAddressId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once, while a key that appears twice keeps its last
                // value.
                0 -> shippingAddressId = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("shippingAddressId", "shipping_address_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves the local null, so construction throws a
        // missing-property error instead of using a default.
        return BidUpdateShipping(
            shippingAddressId = shippingAddressId ?: throw
                Util.missingProperty("shippingAddressId", "shipping_address_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BidUpdateShipping?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shipping_address_id")
        intAdapter.toJson(writer, value_.shippingAddressId)
        writer.endObject()
    }
}
