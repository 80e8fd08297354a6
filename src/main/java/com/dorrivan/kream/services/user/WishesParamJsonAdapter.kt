/*
 * Converts WishesParam to and from a JSON object with the keys product_id and options, using an
 * Int adapter and a list-of-String adapter taken from the supplied Moshi. Both keys are required
 * when reading, and unknown keys are skipped.
 */
package com.dorrivan.kream.services.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WishesParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WishesParam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("product_id", "options")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "productId")

    /**
     * Built from a MutableList<String> parameterized type, so Moshi's collection adapter reads a
     * JSON array into the list.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(MutableList::class.java,
                    String::class.java), emptySet(), "options")

    override fun toString(): String = "GeneratedJsonAdapter(" + "WishesParam" + ")"

    override fun fromJson(reader: JsonReader): WishesParam {
        reader.beginObject()

        var product_id: Int? = null
        // Named options_ so that it does not clash with the options field that holds the key
        // names.
        var options_: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> product_id = this.intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("productId", "product_id", reader)

                // A JSON null for options throws, while an empty array [] is accepted and gives an
                // empty list.
                1 -> options_ = this.listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("options_", "options", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing product_id is reported before a missing options, since arguments are evaluated
        // in order.
        return WishesParam(productId = product_id ?: throw Util.missingProperty("productId",
                "product_id", reader),
                options = options_ ?: throw Util.missingProperty("options_", "options", reader))
    }

    /**
     * Writes product_id and then options, with the list going out through the same list adapter.
     */
    override fun toJson(writer: JsonWriter, value_: WishesParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_id")
        this.intAdapter.toJson(writer, value_.productId)
        writer.name("options")
        this.listOfStringAdapter.toJson(writer, value_.options)
        writer.endObject()
    }
}
