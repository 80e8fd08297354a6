/*
 * Reads and writes ProductExtraDeliveryMethod as a JSON object with a single items key. The list
 * itself is handed to a Moshi list adapter for ProductDeliveryMethodItem, which is obtained once
 * when this adapter is constructed.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

@Suppress("unused", "RedundantVisibilityModifier")
public class ProductExtraDeliveryMethodJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductExtraDeliveryMethod>() {
    /**
     * Prebuilt name table for selectName, where index 0 is items and any other key yields -1.
     */
    public val options: JsonReader.Options = JsonReader.Options.of("items")

    public val itemsAdapter: JsonAdapter<List<ProductDeliveryMethodItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductDeliveryMethodItem::class.java),
            emptySet(),
            "items")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ProductExtraDeliveryMethod {
        var items: List<ProductDeliveryMethodItem>? = null

        reader.beginObject()
        // Keys other than items are skipped together with their values. A missing items key leaves
        // the field null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> items = itemsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductExtraDeliveryMethod(items
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ProductExtraDeliveryMethod?) {
        // A null value is rejected here, so callers that need nulls must wrap this adapter with
        // nullSafe, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The items key is emitted on every call, even when the list is null.
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    /**
     * Capacity 48 equals the length of the result: 21 characters for the prefix, 26 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ProductExtraDeliveryMethod").append(')')
    }
}
