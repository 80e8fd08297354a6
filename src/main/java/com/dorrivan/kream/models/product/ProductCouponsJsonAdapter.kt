/*
 * Converts ProductCoupons to and from a JSON object whose only known key is items, which must be
 * present and non-null. Any other key is skipped.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.my.Coupon
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductCouponsJsonAdapter(moshi: Moshi) : JsonAdapter<ProductCoupons>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")
    private val itemsAdapter: JsonAdapter<List<Coupon>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, Coupon::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): ProductCoupons {
        reader.beginObject()
        var items: List<Coupon>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for items fails here with a JsonDataException naming the field
                // and the reader path, instead of waiting until construction.
                0 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                    "items", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the items key never appeared, the local is still null and missingProperty reports it.
        // An empty array is accepted as an empty list.
        return ProductCoupons(
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductCoupons?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        // value.items is non-null by type, so the list adapter always receives a list.
        itemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"ProductCoupons"})"
}
