/*
 * Converts ColorState to and from a JSON object with the keys active and default, both handled by
 * one String adapter resolved from Moshi at construction. fromJson reads any key order and skips
 * unknown keys. toJson writes both keys, in order, even when their values are null.
 */
package com.dorrivan.kream.models.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ColorStateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ColorState>() {

    /**
     * Index 0 is active and index 1 is default, matching fromJson's branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("active", "default")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "active")

    override fun fromJson(reader: JsonReader): ColorState {
        var active: String? = null
        var default: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> active = stringAdapter.fromJson(reader)
                1 -> default = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing key leaves its local null, so an empty object yields ColorState(null, null).
        return ColorState(active, default)
    }

    override fun toJson(writer: JsonWriter, value: ColorState?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("active")
        stringAdapter.toJson(writer, value.active)
        
        writer.name("default")
        stringAdapter.toJson(writer, value.default)

        writer.endObject()
    }

    /**
     * 32 = 21 for the prefix + 10 for ColorState + 1 for the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(32).run {
        append("GeneratedJsonAdapter(")
        append("ColorState")
        append(')')
        toString()
    }
}
