/*
 * Maps a JSON object with an optional phone key to PasswordReset and back. fromJson keeps the last
 * phone value it reads and skips every other key. A missing or null phone yields null rather than
 * an error.
 */
package com.dorrivan.kream.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PasswordResetJsonAdapter(moshi: Moshi) : JsonAdapter<PasswordReset>() {
    private val options: JsonReader.Options = JsonReader.Options.of("phone")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "phone")

    override fun fromJson(reader: JsonReader): PasswordReset {
        var phone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> phone = stringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key has its name consumed before its value is skipped, keeping
                    // the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PasswordReset(phone)
    }

    override fun toJson(writer: JsonWriter, value: PasswordReset?) {
        // A null PasswordReset throws instead of writing JSON null; callers needing null use
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.endObject()
    }

    /**
     * The capacity of 35 is 21 for the prefix, 13 for PasswordReset and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String =
        StringBuilder(35).append("GeneratedJsonAdapter(").append("PasswordReset").append(')')
            .toString()
}
