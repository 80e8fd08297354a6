/*
 * Reads and writes BrandWishParam as a JSON object with the single key "brand_name", using Moshi's
 * String adapter for the value. Reading loops over the keys, keeps the value of the one known key
 * and skips the rest. It then requires that key to have appeared before it builds the param.
 */
package com.dorrivan.kream.services.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BrandWishParamJsonAdapter constructor(moshi: Moshi) : JsonAdapter<BrandWishParam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("brand_name")

    private val brandNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "brandName")

    override fun fromJson(reader: JsonReader): BrandWishParam {
        var brandName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // selectName returns 0 for "brand_name" and -1 for any other key. An explicit null
                // here throws rather than being treated as absent.
                0 -> brandName = brandNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "brandName", "brand_name", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BrandWishParam(
                brandName = brandName ?: throw Util.missingProperty("brandName",
                        "brand_name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BrandWishParam?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brand_name")
        brandNameAdapter.toJson(writer, value.brandName)
        writer.endObject()
    }

    /**
     * Capacity 36 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 14 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(36)
            .append("GeneratedJsonAdapter(").append("BrandWishParam").append(')').toString()
}
