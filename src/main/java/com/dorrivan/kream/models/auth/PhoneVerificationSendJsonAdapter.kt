/*
 * Reads and writes PhoneVerificationSend as a JSON object with five keys through Moshi. fromJson
 * matches each key to its index in options and reads it with one of three delegates: a nullable
 * string adapter for both existing_email and phone_verification_id, a date adapter for both dates,
 * and a string adapter for phone. Only phone is required; any other key may be missing or null and
 * then stays null. toJson always emits all five keys in the order of options.
 */
package com.dorrivan.kream.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import java.util.Date

class PhoneVerificationSendJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneVerificationSend>() {

    /**
     * Index order must match the when branches in fromJson, from 0 for existing_email to 4 for
     * phone_verification_id.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "existing_email", "expires_at", "phone", "date_created",
            "phone_verification_id"
        )


    /**
     * Typed nullable so a JSON null flows straight into the optional fields; fromJson and toJson
     * also use it for phone_verification_id.
     */
    private val existingEmailAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "existingEmail"
        )

    /**
     * Shared by expires_at and date_created; the Moshi passed in needs a Date adapter registered
     * for this lookup to work.
     */
    private val dateAdapter: JsonAdapter<Date?> =
        moshi.adapter(
            Date::class.java,
            emptySet(), "expiresAt"
        )

    /**
     * Same String lookup as existingEmailAdapter but typed non-null; fromJson still checks for
     * null itself.
     */
    private val phoneAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(), "phone"
        )


    override fun toString(): String {
        // 43 is the exact length: 21 characters of prefix, 21 of class name and 1 for the closing
        // parenthesis.
        return StringBuilder(43)
            .append("GeneratedJsonAdapter(")
            .append("PhoneVerificationSend")
            .append(')')
            .toString()
    }


    override fun fromJson(reader: JsonReader): PhoneVerificationSend {

        var existingEmail: String? = null
        var expiresAt: Date? = null
        var phone: String? = null
        var dateCreated: Date? = null
        var phoneVerificationId: String? = null


        reader.beginObject()

            while (reader.hasNext()) {
                // For {"expires_at":null,"phone":"p"}, selectName gives 1, then 2, so expiresAt
                // stays null and only phone is set; any key not in options gives -1 and is
                // skipped.
                when (reader.selectName(options)) {
                    0 -> existingEmail = existingEmailAdapter.fromJson(reader)
                    1 -> expiresAt = dateAdapter.fromJson(reader)
                    // Of the five keys only phone rejects an explicit null, failing here with a
                    // JsonDataException.
                    2 -> phone = phoneAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "phone",
                        "phone",
                        reader
                    )
                    3 -> dateCreated = dateAdapter.fromJson(reader)
                    // Unlike phone, a null or absent phone_verification_id is accepted and passed
                    // on as null.
                    4 -> phoneVerificationId = existingEmailAdapter.fromJson(reader)
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
        reader.endObject()

        // Only phone can fail here, when its key never appeared in the object.
        return PhoneVerificationSend(
            existingEmail,
            expiresAt,
            phone ?: throw Util.missingProperty("phone", "phone", reader),
            dateCreated,
            phoneVerificationId,
        )
    }

    override fun toJson(writer: JsonWriter, value: PhoneVerificationSend?) {
        // Null has no object form; wrapping with nullSafe() writes null before this method is
        // reached.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("existing_email")
        existingEmailAdapter.toJson(writer, value.existingEmail)

        writer.name("expires_at")
        dateAdapter.toJson(writer, value.expiresAt)

        writer.name("phone")
        phoneAdapter.toJson(writer, value.phone)

        writer.name("date_created")
        dateAdapter.toJson(writer, value.dateCreated)

        writer.name("phone_verification_id")
        existingEmailAdapter.toJson(writer, value.phoneVerificationId)

        writer.endObject()
    }
}
