/*
 * Reads and writes RegisterDeviceTokenParam as a JSON object with the single key token through
 * Moshi. No missing-token case throws: an absent key, a null value or only unknown keys all give a
 * param whose token is null. toJson always passes the token to the writer, even when it is null.
 */
package com.dorrivan.kream.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader

class RegisterDeviceTokenParamJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegisterDeviceTokenParam>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("token")

    /**
     * The nullable type lets a JSON null pass through as null without the unexpectedNull check the
     * other adapters use.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "token"
    )

    override fun fromJson(reader: JsonReader): RegisterDeviceTokenParam {
        var token: String? = null


        reader.beginObject()
        while (reader.hasNext()) {
            // For {"token":"t","other":[1]}, selectName gives 0, then -1, and the whole array is
            // skipped.
            when (reader.selectName(options)) {
                0 -> token = stringAdapter.fromJson(reader)
                -1 -> {
                    // The unknown name is consumed first because selectName left it unread; then
                    // its value is skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return RegisterDeviceTokenParam(
            token

        )
    }

    override fun toJson(writer: JsonWriter, value: RegisterDeviceTokenParam?) {
        // Null has no object form; wrapping with nullSafe() writes null before this method is
        // reached.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("token")
        // A null token is written as a JSON null; whether the key then shows in the output depends
        // on the writer's serializeNulls setting.
        stringAdapter.toJson(writer, value.token)

        writer.endObject()
    }

    override fun toString(): String {
        // 46 is the exact length: 21 characters of prefix, 24 of class name and 1 for the closing
        // parenthesis.
        return StringBuilder(46)
            .append("GeneratedJsonAdapter(")
            .append("RegisterDeviceTokenParam")
            .append(')')
            .toString()
    }
}
