/*
 * Reads and writes PhoneVerificationActivateParam as a JSON object with two required string keys,
 * phone and phone_verification_id. fromJson rejects an explicit null as soon as it reads it. After
 * the object ends, it rejects any key that never appeared, checking phone first. toJson writes
 * both keys in that same order.
 */
package com.dorrivan.kream.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhoneVerificationActivateParamJsonAdapter(moshi: Moshi) :
    JsonAdapter<PhoneVerificationActivateParam>() {

    /**
     * Index 0 is phone and index 1 is phone_verification_id, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone", "phone_verification_id")
    /**
     * One non-null string adapter reads and writes both fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "phone")

    override fun fromJson(reader: JsonReader): PhoneVerificationActivateParam {
        var phone: String? = null
        var phoneVerificationId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key fails here with unexpectedNull, before the rest of
                // the object is read.
                0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "phone", "phone", reader
                )
                1 -> phoneVerificationId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "phoneVerificationId", "phone_verification_id", reader
                    )
                -1 -> {
                    // Extra keys are ignored by skipping the name and then the value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks stop at the first gap, so {"phone_verification_id":"x"} fails naming phone,
        // and {"phone":"x"} fails naming phoneVerificationId.
        if (phone == null) {
            throw Util.missingProperty("phone", "phone", reader)
        } else if (phoneVerificationId == null) {
            throw Util.missingProperty(
                "phoneVerificationId", "phone_verification_id",
                reader
            )
        } else {
            return PhoneVerificationActivateParam(phone, phoneVerificationId)
        }
    }

    override fun toJson(writer: JsonWriter, value: PhoneVerificationActivateParam?) {
        // A null value throws; wrap the adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("phone_verification_id")
        stringAdapter.toJson(writer, value.phoneVerificationId)
        writer.endObject()
    }

    /**
     * The capacity of 52 is 21 + 30 + 1, the length of the final string.
     */
    override fun toString(): String =
        StringBuilder(52).append("GeneratedJsonAdapter(")
            .append("PhoneVerificationActivateParam").append(')').toString()
}
