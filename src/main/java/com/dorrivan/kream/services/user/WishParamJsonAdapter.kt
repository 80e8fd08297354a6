/*
 * Converts WishParam to and from a JSON object with required product_id and option keys. fromJson
 * maps each key through the options table into locals and skips other keys. It throws on null or
 * missing values. toJson writes product_id, then option.
 */
package com.dorrivan.kream.services.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class WishParamJsonAdapter(moshi: Moshi) : JsonAdapter<WishParam>() {
    /**
     * Index 0 is product_id and index 1 is option, matching the when branches; reordering only one
     * side would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product_id", "option")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "productId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "option"
    )

    override fun fromJson(reader: JsonReader): WishParam {
        var productId: Int? = null
        var option: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"product_id":7,"option":"M","x":[1]} yields WishParam(7, "M") with x
                // skipped; a repeated product_id keeps the last value.
                0 -> productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "productId",
                    "product_id", reader
                )
                1 -> option = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "option",
                    "option", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both keys are absent, productId is reported, because it is checked first.
        return WishParam(
            productId = productId
                ?: throw Util.missingProperty("productId", "product_id", reader),
            option = option
                ?: throw Util.missingProperty("option", "option", reader)
        )
    }

    override fun toJson(writer: JsonWriter, `value_`: WishParam?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_id")
        intAdapter.toJson(writer, `value_`.productId)
        writer.name("option")
        stringAdapter.toJson(writer, `value_`.option)
        writer.endObject()
    }

    /**
     * 31 is the exact length: 21 for the prefix, 9 for WishParam and 1 for the bracket.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("WishParam").append(')')
    }
}
