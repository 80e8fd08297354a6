/*
 * Reads and writes RegistrationCheckEmail as a JSON object with a single required boolean key,
 * usable. Unknown keys are skipped. A JSON null fails at once, and an absent key fails once the
 * object is closed.
 */
package com.dorrivan.kream.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegistrationCheckEmailJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RegistrationCheckEmail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("usable")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "usable")

    /**
     * The capacity 44 is 22 characters of fixed text plus the 22-character class name.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("RegistrationCheckEmail").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): RegistrationCheckEmail {
        // A null local means usable has not been read yet. If the key appears twice, the last
        // value wins.
        var usable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                //Parse fields as they are found and set them in the corresponding
                // component.
                0 -> {
                    usable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usable",
                            "usable", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {} fails here with missingProperty, whereas {"usable":null} has already failed inside
        // the loop with unexpectedNull.
        return RegistrationCheckEmail(
                usable = usable ?: throw Util.missingProperty("usable", "usable", reader)
        )
    }

    /**
     * A null value throws; callers must wrap the adapter with nullSafe to write one.
     */
    override fun toJson(writer: JsonWriter, value_: RegistrationCheckEmail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("usable")
        booleanAdapter.toJson(writer, value_.usable)
        writer.endObject()
    }
}
