/*
 * Converts PhoneVerificationConfirmParam to and from a JSON object with three required string
 * keys. fromJson reads the keys in any order and skips unknown ones. A JSON null fails at once,
 * while an absent key fails only after the object is closed. toJson writes the same three keys in
 * a fixed order, and one String adapter serves every field.
 */
package com.dorrivan.kream.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhoneVerificationConfirmParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhoneVerificationConfirmParam>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches 0 to 2
     * in fromJson must be renumbered if this list is reordered.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone", "code", "phone_verification_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "phone")

    /**
     * The capacity 51 is the exact length of the result: 21 for "GeneratedJsonAdapter(", plus 29
     * for the class name, plus 1 for ")".
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("PhoneVerificationConfirmParam").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PhoneVerificationConfirmParam {
        // A null local means the key has not been seen yet. If a key repeats, the later value
        // overwrites the earlier one.
        var phone: String? = null
        var code: String? = null
        var phoneVerificationId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                //Parse fields as they are found and set them in the corresponding
                // component.
                0 -> {
                    phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "phone", "phone", reader)
                }
                1 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "code", "code", reader)
                }
                2 -> {
                    phoneVerificationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "phoneVerificationId", "phone_verification_id", reader)
                }
                -1 -> {
                    // For a name not in options, selectName returns -1 without consuming it, so
                    // both the name and its value must be skipped before the loop continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missingProperty checks run only here, after endObject. So {"phone":"1","code":"2"}
        // fails on phone_verification_id only once the whole object has been read.
        return PhoneVerificationConfirmParam(
                phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader),
                phoneVerificationId = phoneVerificationId ?: throw Util.missingProperty(
                    "phoneVerificationId", "phone_verification_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PhoneVerificationConfirmParam?) {
        // Only a non-null value can be written; a nullable value has to go through the nullSafe
        // wrapper this message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("phone_verification_id")
        stringAdapter.toJson(writer, value_.phoneVerificationId)
        writer.endObject()
    }
}
