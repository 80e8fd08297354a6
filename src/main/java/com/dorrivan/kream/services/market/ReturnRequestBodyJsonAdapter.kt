/*
 * Converts ReturnRequestBody to and from a JSON object with the keys reason and sections. Moshi
 * builds the adapter for the sections list from the registered adapter for
 * CustomerIssueTypeSection. Reading skips unknown keys and throws if either key is missing or
 * null. Writing emits both keys in order.
 */
package com.dorrivan.kream.services.market

import com.dorrivan.kream.models.cs.CustomerIssueTypeSection
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class ReturnRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ReturnRequestBody>() {
    val options: JsonReader.Options = JsonReader.Options.of("reason",
            "sections")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "reason")

    /**
     * Types.newParameterizedType keeps the element type, which List::class.java alone would lose
     * to erasure.
     */
    val sectionsAdapter: JsonAdapter<List<CustomerIssueTypeSection>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CustomerIssueTypeSection::class.java),
            emptySet(), "sections")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ReturnRequestBody {
        var reason: String? = null
        var sections: List<CustomerIssueTypeSection>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason",
                    "reason", reader)
                // An empty JSON array is accepted and gives an empty list; only null is rejected.
                1 -> sections = sectionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections",
                    "sections", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked in declaration order, so a body missing both keys reports reason
        // first.
        return ReturnRequestBody(
                reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
                sections = sections ?: throw Util.missingProperty("sections", "sections",
                        reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ReturnRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.name("sections")
        sectionsAdapter.toJson(writer, value_.sections)
        writer.endObject()
    }

    /**
     * Capacity 39 equals the 21 + 17 + 1 characters of the resulting text.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ReturnRequestBody").append(')')
    }
}
