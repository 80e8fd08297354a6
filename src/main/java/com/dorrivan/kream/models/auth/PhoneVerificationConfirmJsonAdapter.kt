/*
 * Converts PhoneVerificationConfirm to and from a JSON object with Moshi. fromJson matches each
 * key to its index in options and reads the value with one of two shared delegates: one string
 * adapter serves both string keys and one date adapter serves both date keys. phone and
 * phone_verification_id must be present and non-null, while date_verified and date_created may be
 * absent or null. toJson writes all four keys in the order of options.
 */
package com.dorrivan.kream.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import java.util.Date

class PhoneVerificationConfirmJsonAdapter(moshi: Moshi) :
    JsonAdapter<PhoneVerificationConfirm>() {
    /**
     * The position of each key here is the number selectName returns, so the when branches in
     * fromJson must follow this order; reordering one means reordering the other.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("phone", "date_verified", "date_created", "phone_verification_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "phone"
    )

    /**
     * Date is not a type Moshi reads by itself, so the Moshi passed in needs a Date adapter
     * registered or building this field fails.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(
        Date::class.java,
        emptySet(), "dateVerified"
    )

    override fun toString(): String {
        // Capacity 46 is the exact length of the result: 21 characters of prefix, 24 of class name
        // and 1 for the closing parenthesis.
        return StringBuilder(46)
            .append("GeneratedJsonAdapter(")
            .append("PhoneVerificationConfirm")
            .append(')')
            .toString()
    }

    /**
     * A key that appears twice keeps only its last value, because each branch simply overwrites
     * the local.
     */
    override fun fromJson(reader: JsonReader): PhoneVerificationConfirm {
        var phone: String? = null
        var dateVerified: Date? = null
        var dateCreated: Date? = null
        var phoneVerificationId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For {"phone":"a","x":1,"phone_verification_id":"b"}, selectName gives 0, then -1,
            // then 3, so x is skipped and the object is built with both dates null.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, with a JsonDataException naming both
                // the Kotlin property and the JSON key.
                0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "phone",
                    "phone",
                    reader
                )
                1 -> dateVerified = dateAdapter.fromJson(reader)
                2 -> dateCreated = dateAdapter.fromJson(reader)
                3 -> phoneVerificationId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "phoneVerificationId",
                        "phone_verification_id",
                        reader
                    )
                -1 -> {
                    // selectName leaves an unknown name unread, so the name is consumed before its
                    // value is skipped, keeping the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A required key that never appeared is only detected here, after the whole object has
        // been read.
        return PhoneVerificationConfirm(
            phone
                ?: throw Util.missingProperty("phone", "phone", reader),
            dateVerified,
            dateCreated,
            phoneVerificationId ?: throw Util.missingProperty(
                "phoneVerificationId",
                "phone_verification_id",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: PhoneVerificationConfirm?) {
        // Null has no object form here; wrapping this adapter with Moshi's nullSafe() writes null
        // before this method is reached.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)

        writer.name("date_verified")
        dateAdapter.toJson(writer, value.dateVerified)

        writer.name("date_created")
        dateAdapter.toJson(writer, value.dateCreated)

        writer.name("phone_verification_id")
        stringAdapter.toJson(writer, value.phoneVerificationId)

        writer.endObject()
    }
}
