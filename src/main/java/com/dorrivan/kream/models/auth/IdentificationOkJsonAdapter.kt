/*
 * Converts between IdentificationOk and a JSON object with the keys id_key and existing_email. One
 * string adapter reads both keys and writes them in that order. Neither key is checked for
 * presence, so a missing key reaches the constructor as null.
 */
package com.dorrivan.kream.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IdentificationOkJsonAdapter(moshi: Moshi) : JsonAdapter<IdentificationOk>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id_key", "existing_email")

    /**
     * One adapter serves both fields; the "idKey" name passed here does not tie it to id_key
     * alone.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "idKey")

    override fun fromJson(reader: JsonReader): IdentificationOk {
        var idKey: String? = null
        var existingEmail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> idKey = stringAdapter.fromJson(reader)
                1 -> existingEmail = stringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key has its name and then its whole value skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No missing-property check runs here, so {} produces IdentificationOk(null, null), and a
        // repeated key keeps its last value.
        return IdentificationOk(idKey, existingEmail)
    }

    override fun toJson(writer: JsonWriter, value: IdentificationOk?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id_key")
        stringAdapter.toJson(writer, value.idKey)
        writer.name("existing_email")
        stringAdapter.toJson(writer, value.existingEmail)
        writer.endObject()
    }

    /**
     * The capacity of 38 is 21 + 16 + 1, the exact length of the resulting string.
     */
    override fun toString(): String =
        StringBuilder(38).append("GeneratedJsonAdapter(").append("IdentificationOk").append(')')
            .toString()
}
