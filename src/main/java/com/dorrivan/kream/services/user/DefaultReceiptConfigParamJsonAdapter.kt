/*
 * Maps DefaultReceiptConfigParam to a JSON object with the string keys "config_type" and
 * "identifier". fromJson accepts the keys in any order, storing each in a nullable local and
 * skipping unknown keys. After endObject it requires both keys to be present. toJson writes
 * "config_type" first, then "identifier".
 */
package com.dorrivan.kream.services.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DefaultReceiptConfigParamJsonAdapter constructor(moshi: Moshi) : JsonAdapter<DefaultReceiptConfigParam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("config_type", "identifier")

    /**
     * This one String adapter serves both fields, since both are plain non-null strings with no
     * qualifiers.
     */
    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): DefaultReceiptConfigParam {
        var type: String? = null
        var identifier: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Indexes 0 and 1 follow the order of the names in options, so reordering that
                // list changes which branch each key reaches.
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "config_type", reader)
                1 -> identifier = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier",
                        "identifier", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"identifier":"a"} ends the loop with type still null, so the error for
        // "config_type" is thrown before identifier is checked.
        return DefaultReceiptConfigParam(
                type = type ?: throw Util.missingProperty("type", "config_type", reader), identifier = identifier
                ?: throw Util.missingProperty("identifier", "identifier", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DefaultReceiptConfigParam?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("config_type")
        typeAdapter.toJson(writer, value.type)
        writer.name("identifier")
        typeAdapter.toJson(writer, value.identifier)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(47)
            .append("GeneratedJsonAdapter(").append("DefaultReceiptConfigParam").append(')')
            .toString()
}
