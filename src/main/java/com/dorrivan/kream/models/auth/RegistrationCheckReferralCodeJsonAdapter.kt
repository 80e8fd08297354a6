/*
 * Converts RegistrationCheckReferralCode to and from a JSON object holding one required Boolean,
 * usable, through Moshi. fromJson reads values through the primitive boolean adapter, skips
 * unknown keys and fails with a JsonDataException when usable is null or absent. toJson writes the
 * single key as a bare true or false.
 */
package com.dorrivan.kream.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

class RegistrationCheckReferralCodeJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegistrationCheckReferralCode>() {
    /**
     * The single key sits at index 0, which the when branch in fromJson matches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("usable")

    /**
     * javaPrimitiveType is never null for Boolean, so the !! cannot throw; asking for the
     * primitive type gets Moshi's plain true/false adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(), "usable"
    )

    override fun toString(): String {
        // 51 is the exact length: 21 characters of prefix, 29 of class name and 1 for the closing
        // parenthesis.
        return StringBuilder(51)
            .append("GeneratedJsonAdapter(")
            .append("RegistrationCheckReferralCode")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): RegistrationCheckReferralCode {
        // Kept nullable so that a missing key can be told apart from false once the loop ends.
        var usable: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"usable":false}, selectName gives 0 and usable becomes false; a JSON null
                // is rejected instead of being read as false.
                0 -> usable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "usable",
                    "usable",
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

        // Reached with usable still null only when the key never appeared.
        return RegistrationCheckReferralCode(
            usable ?: throw Util.missingProperty("usable", "usable", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RegistrationCheckReferralCode?) {
        // Null has no object form; wrapping with nullSafe() writes null before this method is
        // reached.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("usable")
        booleanAdapter.toJson(writer, value.usable)
        writer.endObject()
    }
}
