/*
 * Maps a JSON object with an optional existing_email key to PhoneVerificationCheck and back.
 * fromJson keeps the last existing_email value it reads and skips all other keys. A missing or
 * null value leaves the field null. toJson always writes the single key.
 */
package com.dorrivan.kream.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PhoneVerificationCheckJsonAdapter(moshi: Moshi) :
    JsonAdapter<PhoneVerificationCheck>() {
    private val options: JsonReader.Options = JsonReader.Options.of("existing_email")

    /**
     * The "existingEmail" argument only names the lookup; the adapter's result may be null and is
     * stored as is.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "existingEmail")

    override fun fromJson(reader: JsonReader): PhoneVerificationCheck {
        var existingEmail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> existingEmail = stringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is consumed name first and then value, so parsing continues
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No presence check runs, so {} yields PhoneVerificationCheck(null).
        return PhoneVerificationCheck(existingEmail)
    }

    override fun toJson(writer: JsonWriter, value: PhoneVerificationCheck?) {
        // A null PhoneVerificationCheck throws; use nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("existing_email")
        stringAdapter.toJson(writer, value.existingEmail)
        writer.endObject()
    }

    /**
     * The capacity of 44 is 21 + 22 + 1 characters.
     */
    override fun toString(): String =
        StringBuilder(44).append("GeneratedJsonAdapter(").append("PhoneVerificationCheck")
            .append(')')
            .toString()
}
