/*
 * Converts RegistrationCheckEmailParam to and from a one-key JSON object via Moshi. fromJson
 * requires email: a null value fails as soon as it is read, and a missing key fails after the
 * object closes, both with a JsonDataException. Other keys are skipped, and toJson writes only
 * email.
 */
package com.dorrivan.kream.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

class RegistrationCheckEmailParamJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegistrationCheckEmailParam>() {
    /**
     * Index 0 of this list is what the first when branch in fromJson matches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "email"
    )

    override fun fromJson(reader: JsonReader): RegistrationCheckEmailParam {
        var email: String? = null


        reader.beginObject()
        while (reader.hasNext()) {
            // For {"email":"e","x":true}, selectName gives 0, then -1, so x is skipped; if email
            // appears twice, the last value wins.
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "email",
                    "email",
                    reader
                )
                -1 -> {
                    // The unread unknown name is consumed before its value is skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reached with email still null only when the key never appeared, since a null value
        // already threw in the loop.
        return RegistrationCheckEmailParam(
            email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RegistrationCheckEmailParam?) {
        // Null has no object form; wrapping with nullSafe() writes null before this method is
        // reached.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)

        writer.endObject()
    }

    override fun toString(): String {
        // 49 is the exact length: 21 characters of prefix, 27 of class name and 1 for the closing
        // parenthesis.
        return StringBuilder(49)
            .append("GeneratedJsonAdapter(")
            .append("RegistrationCheckEmailParam")
            .append(')')
            .toString()
    }
}
