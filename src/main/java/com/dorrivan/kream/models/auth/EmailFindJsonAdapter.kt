/*
 * Maps a JSON object with an optional email key to EmailFind and back. fromJson keeps the last
 * email value it sees and ignores every other key. The email is null when the key is missing or
 * set to null.
 */
package com.dorrivan.kream.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmailFindJsonAdapter(moshi: Moshi) : JsonAdapter<EmailFind>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "email")

    override fun fromJson(reader: JsonReader): EmailFind {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader)
                -1 -> {
                    // For an unmatched key, skip its name and then its value, so the loop stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EmailFind(email)
    }

    override fun toJson(writer: JsonWriter, value: EmailFind?) {
        // Serializing a null EmailFind throws instead of writing JSON null; use nullSafe() when
        // null must be written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }

    /**
     * The capacity of 31 is 21 characters for the prefix, plus 9 for EmailFind, plus 1 for the
     * closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(31).append("GeneratedJsonAdapter(").append("EmailFind").append(')')
            .toString()
}
