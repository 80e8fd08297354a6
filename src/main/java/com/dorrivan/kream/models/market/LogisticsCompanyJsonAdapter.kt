/*
 * Converts LogisticsCompany to and from a JSON object with the keys name, id, tracking_url,
 * display_order and input_validation. No parameter is treated as defaulted, so fromJson needs no
 * mask or reflection and always calls the primary constructor. name, id and display_order are
 * required: a JSON null for any of them fails while reading, and an absent key fails when the
 * object is built. tracking_url and input_validation may be absent or null and stay null. Unknown
 * keys are skipped, and toJson writes all five keys in constructor order.
 */
package com.dorrivan.kream.models.market

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LogisticsCompanyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LogisticsCompany>() {
    /**
     * The index of each name is the selectName result handled by the matching branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "id", "tracking_url",
        "display_order", "input_validation")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * A primitive Int adapter shared by id and display_order, so a JSON null for either comes back
     * as null and is rejected.
     */
    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "id")

    private val trackingUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "trackingUrl")

    /**
     * Decodes the nested object with whatever adapter Moshi has for InputValidation.
     */
    private val inputValidationAdapter: JsonAdapter<InputValidation> = moshi.adapter(InputValidation::class.java,
        emptySet(), "inputValidation")

    override fun fromJson(reader: JsonReader): LogisticsCompany {
        var name: String? = null
        var id: Int? = null
        var trackingUrl: String? = null
        var displayOrder: Int? = null
        var inputValidation: InputValidation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped as a name and value pair, so extra server
            // fields do not break decoding.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                1 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                // tracking_url has no null check, so both a JSON null and an absent key leave it
                // null.
                2 -> trackingUrl = trackingUrlAdapter.fromJson(reader)
                3 -> displayOrder = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayOrder",
                    "display_order", reader)
                4 -> inputValidation = inputValidationAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required fields are checked in argument order, so when several are missing, the error
        // names "name" first.
        return LogisticsCompany(name ?: throw Util.missingProperty("name", "name", reader),
            id ?: throw Util.missingProperty("id", "id", reader), trackingUrl,
            displayOrder ?: throw Util.missingProperty("displayOrder", "display_order", reader),
            inputValidation)
    }


    override fun toJson(writer: JsonWriter, value: LogisticsCompany?) {
        if (value == null) {
            // Nullable values must go through a nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("name")
            nameAdapter.toJson(writer, value.name)
            writer.name("id")
            idAdapter.toJson(writer, value.id)
            writer.name("tracking_url")
            trackingUrlAdapter.toJson(writer, value.trackingUrl)
            writer.name("display_order")
            idAdapter.toJson(writer, value.displayOrder)
            writer.name("input_validation")
            inputValidationAdapter.toJson(writer, value.inputValidation)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 38 is the exact length of "GeneratedJsonAdapter(LogisticsCompany)".
        val sb: StringBuilder = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(").append("LogisticsCompany").append(')')
        return sb.toString()
    }
}
