/*
 * Converts RegistrationCheckReferralCodeParam to and from a JSON object with the single required
 * key code via Moshi. fromJson skips unknown keys, throws a JsonDataException as soon as it reads
 * a null code, and throws one after the object closes if code never appeared. toJson writes only
 * the code key.
 */
package com.dorrivan.kream.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

class RegistrationCheckReferralCodeParamJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegistrationCheckReferralCodeParam>() {
    /**
     * The single key sits at index 0, which the when branch in fromJson matches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "code"
    )

    override fun toString(): String {
        // 56 is the exact length: 21 characters of prefix, 34 of class name and 1 for the closing
        // parenthesis.
        return StringBuilder(56)
            .append("GeneratedJsonAdapter(")
            .append("RegistrationCheckReferralCodeParam")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): RegistrationCheckReferralCodeParam {
        var code: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"code":"c","y":null}, selectName gives 0, then -1, so y is skipped; if code
                // appears twice, the last value wins.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "code",
                    "code",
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

        // Reached with code still null only when the key never appeared, since a null value
        // already threw in the loop.
        return RegistrationCheckReferralCodeParam(
            code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RegistrationCheckReferralCodeParam?) {
        // Null has no object form; wrapping with nullSafe() writes null before this method is
        // reached.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)

        writer.endObject()
    }
}
