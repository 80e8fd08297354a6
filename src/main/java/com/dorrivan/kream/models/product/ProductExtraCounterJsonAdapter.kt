/*
 * Converts ProductExtraCounter to and from JSON with Moshi. fromJson reads the three snake_case
 * keys through a single nullable Long adapter and leaves any missing or null key as null. It
 * always calls the constructor directly, since the class declares no defaults. toJson writes all
 * three keys in the same order.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductExtraCounterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductExtraCounter>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "wish_count",
        "have_count",
        "review_count"
    )

    /**
     * One adapter serves all three counts. javaObjectType makes it the boxed Long, so a JSON null
     * maps to null instead of failing.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(
        Long::class.javaObjectType,
        emptySet(),
        "wishCount"
    )

    override fun fromJson(reader: JsonReader): ProductExtraCounter {
        var wishCount: Long? = null
        var haveCount: Long? = null
        var reviewCount: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than the three are consumed together with their values so the
                    // loop can continue.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> wishCount = longAdapter.fromJson(reader)
                1 -> haveCount = longAdapter.fromJson(reader)
                2 -> reviewCount = longAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ProductExtraCounter(
            wishCount,
            haveCount,
            reviewCount
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductExtraCounter?) {
        if (value == null) {
            throw NullPointerException("value_ was null! " + "Wrap in .nullSafe() to " + "write nullable values.")
        }
        writer.beginObject()
        writer.name("wish_count")
        longAdapter.toJson(writer, value.wishCount)
        writer.name("have_count")
        longAdapter.toJson(writer, value.haveCount)
        writer.name("review_count")
        longAdapter.toJson(writer, value.reviewCount)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("ProductExtraCounter").append(')')
    }
}
