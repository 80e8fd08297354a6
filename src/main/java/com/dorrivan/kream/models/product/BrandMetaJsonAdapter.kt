/*
 * Converts BrandMeta to and from a JSON object with the single key bgcolor, using Moshi's string
 * adapter for the value.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BrandMetaJsonAdapter(moshi: Moshi) : JsonAdapter<BrandMeta>() {
    val options: JsonReader.Options = JsonReader.Options.of("bgcolor")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "bgcolor")

    override fun fromJson(reader: JsonReader): BrandMeta {
        reader.beginObject()
        var bgcolor: String? = null
        // Keys other than bgcolor are skipped. If bgcolor is absent the result has a null bgcolor,
        // and a repeated bgcolor keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bgcolor = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BrandMeta(
                bgcolor = bgcolor
        )
    }

    override fun toJson(writer: JsonWriter, value_: BrandMeta?) {
        // fromJson always builds a BrandMeta, but this method rejects a null value unless the
        // adapter is wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bgcolor")
        stringAdapter.toJson(writer, value_.bgcolor)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BrandMeta)"
    }
}
