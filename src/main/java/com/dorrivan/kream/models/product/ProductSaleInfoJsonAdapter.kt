/*
 * Reads and writes ProductSaleInfo as a JSON object with two optional nested keys, details and
 * default, and hands each value to the Moshi adapter for its own type. fromJson walks the object
 * key by key and builds the model once at the end, while toJson always writes both keys in a fixed
 * order.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ProductSaleInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductSaleInfo>() {
    /**
     * The order of this list sets the index that selectName returns: 0 means details and 1 means
     * default.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("details",
            "default")

    private val detailsAdapter: JsonAdapter<ProductSaleDetails> =
            moshi.adapter(ProductSaleDetails::class.java, emptySet(), "details")

    private val defaultAdapter: JsonAdapter<ProductSaleOption> =
            moshi.adapter(ProductSaleOption::class.java, emptySet(), "default")

    override fun toString(): String = "GeneratedJsonAdapter(${"ProductSaleInfo"})"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ProductSaleInfo {
        reader.beginObject()

        var details: ProductSaleDetails? = null
        var default: ProductSaleOption? = null

        // A key missing from the input leaves its variable null, and if a key appears twice, the
        // last value read wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> details = detailsAdapter.fromJson(reader)
            1 -> default = defaultAdapter.fromJson(reader)
            -1 -> {
                    // Unknown keys are dropped, name and value together, so extra fields in the
                    // input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return ProductSaleInfo(details = details, default = default)
    }

    override fun toJson(writer: JsonWriter, value: ProductSaleInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("details")
        detailsAdapter.toJson(writer, value.details)
        writer.name("default")
        defaultAdapter.toJson(writer, value.default)
        writer.endObject()
    }
}
