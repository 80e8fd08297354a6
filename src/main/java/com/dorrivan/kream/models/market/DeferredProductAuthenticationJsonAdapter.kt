/*
 * Converts DeferredProductAuthentication to and from a four-key JSON object. Only user_response is
 * required; the two string lists and the expiry date may be absent or null, and then stay null.
 * fromJson collects values in a key-driven loop, and toJson writes them back in the options order.
 */
package com.dorrivan.kream.models.market

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Date
import com.squareup.moshi.internal.Util

class DeferredProductAuthenticationJsonAdapter(moshi: Moshi) : JsonAdapter<DeferredProductAuthentication>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image_urls", "user_response",
            "date_user_response_expires", "reasons")
    /**
     * One list adapter serves both image_urls and reasons, since both are List<String>.
     */
    private val stringListAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, String::class.java), emptySet(), "imageUrls")
    /**
     * The non-null declared type means user_response may be neither null nor absent, which
     * fromJson checks.
     */
    private val userResponseAdapter: JsonAdapter<ProductAuthenticationUserResponse> = moshi.adapter(
            ProductAuthenticationUserResponse::class.java, emptySet(), "userResponse")
    private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "dateUserResponseExpires")

    /**
     * A JSON null for user_response fails while reading, and a missing one fails after endObject.
     * Repeated keys keep the last value read, and unknown keys are skipped whole.
     */
    override fun fromJson(reader: JsonReader): DeferredProductAuthentication {
        var imageUrls: List<String>? = null
        var userResponse: ProductAuthenticationUserResponse? = null
        var dateUserResponseExpires: Date? = null
        var reasons: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> imageUrls = stringListAdapter.fromJson(reader)
                1 -> userResponse = userResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userResponse", "user_response", reader)
                2 -> dateUserResponseExpires = dateAdapter.fromJson(reader)
                3 -> reasons = stringListAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeferredProductAuthentication(
                imageUrls,
                userResponse ?: throw Util.missingProperty("userResponse", "user_response", reader),
                dateUserResponseExpires,
                reasons
        )
    }

    /**
     * A null argument is rejected; wrap the adapter with nullSafe() to write nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: DeferredProductAuthentication?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_urls")
        stringListAdapter.toJson(writer, value_.imageUrls)
        writer.name("user_response")
        userResponseAdapter.toJson(writer, value_.userResponse)
        writer.name("date_user_response_expires")
        dateAdapter.toJson(writer, value_.dateUserResponseExpires)
        writer.name("reasons")
        stringListAdapter.toJson(writer, value_.reasons)
        writer.endObject()
    }

    /**
     * 51 = 21-character prefix + 29 for "DeferredProductAuthentication" + 1 for ")".
     */
    override fun toString(): String {
        return StringBuilder(51).append("GeneratedJsonAdapter(")
                .append("DeferredProductAuthentication").append(')').toString()
    }
}
