/*
 * Converts ProductQuickFilter to and from a JSON object with the keys key, value and name. Both
 * directions share one String adapter, which Moshi resolves once in the constructor. Reading fills
 * three locals and builds the object only after the closing brace. Writing emits the three keys in
 * a fixed order.
 */
package com.dorrivan.kream.models.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductQuickFilterJsonAdapter(moshi: Moshi) : JsonAdapter<ProductQuickFilter>() {
    /**
     * Positions here are the indices that selectName returns, so 0, 1 and 2 must stay in step with
     * the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value", "name")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "key")

    override fun fromJson(reader: JsonReader): ProductQuickFilter {
        var key: String? = null
        var value: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key is read again, and the last value wins.
                0 -> key = stringAdapter.fromJson(reader)
                1 -> value = stringAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductQuickFilter(
                key = key,
                value = value,
                name = name
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductQuickFilter?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(40)
            .append("GeneratedJsonAdapter(").append("ProductQuickFilter").append(')')
            .toString()
}
