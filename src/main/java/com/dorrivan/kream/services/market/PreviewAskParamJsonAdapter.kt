/*
 * Converts PreviewAskParam to and from a JSON object with the keys option, product_id and price,
 * using one Moshi adapter per field type. Reading matches each key against a prebuilt name table,
 * decodes values into nullable locals, skips unknown keys, and then builds the object, failing if
 * any of the three fields is absent or null. Writing emits the three keys in a fixed order.
 */
package com.dorrivan.kream.services.market

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class PreviewAskParamJsonAdapter(moshi: Moshi) : JsonAdapter<PreviewAskParam>() {
    /**
     * The order here is the index that selectName returns, so it must match the when branches 0 to
     * 2 in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("option",
            "product_id",
            "price")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "option")

    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "productId")

    val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "price")


    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PreviewAskParam {
        // Each local stays null until its key is seen, so a null left after the loop means the key
        // was absent.
        var option: String? = null
        var productId: Int? = null
        var price: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last one wins; an explicit JSON
            // null for any field throws instead of being stored.
            when (reader.selectName(options)) {
                0 -> option = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("option",
                    "option", reader)
                1 -> productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
                    "product_id", reader)
                2 -> price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                    "price", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PreviewAskParam(
                option = option ?: throw Util.missingProperty("option", "option", reader),
                productId = productId ?: throw Util.missingProperty("productId", "product_id",
                        reader),
                price = price ?: throw Util.missingProperty("price", "price", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: PreviewAskParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("option")
        stringAdapter.toJson(writer, value_.option)
        writer.name("product_id")
        intAdapter.toJson(writer, value_.productId)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.endObject()
    }

    /**
     * Capacity 37 equals the 21 + 15 + 1 characters of the resulting text.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PreviewAskParam").append(')')
    }
}
